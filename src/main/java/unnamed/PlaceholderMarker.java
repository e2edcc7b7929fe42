package unnamed;

public final class PlaceholderMarker implements qc1 {
}

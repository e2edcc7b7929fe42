package unnamed;

/**
 * Wraps one position, serialized under the name "position".
 */
public class PositionHolder {

    @JsonName("position")
    private LatLng2 position;

    public PositionHolder(LatLng2 position) {
        this.position = position;
    }
}

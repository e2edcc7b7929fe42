package unnamed;

/**
 * Type marker
 *
 * @param <T> the type parameter
 */
public interface TypeMarker<T> {
}

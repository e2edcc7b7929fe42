package unnamed;

/**
 * A provider interface of the result.
 */
public interface ResultProvider<T> {
    /**
     * Get the result.
     *
     * @return the result.
     */
    T get();
}

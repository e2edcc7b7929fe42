package unnamed;

/**
 * Like a consumer, except that accept may throw checked exceptions.
 */
public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}

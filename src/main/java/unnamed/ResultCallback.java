package unnamed;

/**
 * Receives the result of a pool task, on the pool thread that ran it.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}

package unnamed;

/**
 * Receives what a pool task threw, on the pool thread that ran it.
 */
public interface ErrorHandler {
    void onError(Throwable error);
}

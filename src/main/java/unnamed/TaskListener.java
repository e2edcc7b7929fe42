package unnamed;

/**
 * Told when a pool task starts and when it has finished, whatever its outcome.
 */
public interface TaskListener {
    void onStart();

    void onFinish();
}

package unnamed;

/**
 * The work of one pool task; its result goes to the task's ResultCallback.
 */
public interface TaskRunnable<T> {
    T onDoTask() throws Exception;
}

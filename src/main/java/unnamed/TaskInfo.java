package unnamed;

public interface TaskInfo {
    /**
     * Return the task id.
     *
     * @return the task id corresponding to the task
     */
    int getId();

    /**
     * Return the task name.
     *
     * @return the task name
     */
    String getName();

    /**
     * Return true if this task is enabled.
     *
     * @return true if this task is enabled
     */
    boolean isEnabled();
}

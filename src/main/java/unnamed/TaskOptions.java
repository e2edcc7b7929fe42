package unnamed;

/**
 * Per-task settings of a pool task: a name for logs.
 */
public class TaskOptions {
    public String name;
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * Fired by the manager's scheduler after the delay: hands the task to its pool.
 */
public class OneShotTask implements Runnable {
    public final ThreadPoolManager manager;
    public final TaskWrapper<?> taskWrapper;
    public final Executor executor;

    public OneShotTask(ThreadPoolManager manager, TaskWrapper<?> taskWrapper, Executor executor) {
        this.manager = manager;
        this.taskWrapper = taskWrapper;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute(taskWrapper);
    }
}

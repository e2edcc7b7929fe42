package unnamed;

import java.util.concurrent.Executor;

/**
 * Fired by the manager's scheduler at every interval: hands the task to its pool again. Once
 * the task is no longer pending its schedule is cancelled.
 */
public class PeriodicTask implements Runnable {
    public final ThreadPoolManager manager;
    public final TaskWrapper<?> taskWrapper;
    public final Executor executor;

    public PeriodicTask(ThreadPoolManager manager, TaskWrapper<?> taskWrapper, Executor executor) {
        this.manager = manager;
        this.taskWrapper = taskWrapper;
        this.executor = executor;
    }

    @Override
    public void run() {
        if (!manager.pendingTasks.contains(taskWrapper)) {
            if (taskWrapper.future != null) {
                taskWrapper.future.cancel(false);
            }
            return;
        }
        executor.execute(taskWrapper);
    }
}

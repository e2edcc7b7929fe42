package unnamed;

import android.util.Log;

import java.util.concurrent.ScheduledFuture;

/**
 * One submitted task with its callbacks. A one-off task leaves the manager's pending queue once it
 * has run; a periodic one stays until its future is cancelled.
 */
public class TaskWrapper<T> implements Runnable {
    public TaskRunnable<T> runnable;
    public TaskListener listener;
    public TaskOptions options;
    public ErrorHandler errorHandler;
    public ResultCallback<T> resultCallback;
    public volatile boolean periodic;
    public ScheduledFuture<?> future;

    @Override
    public void run() {
        if (listener != null) {
            listener.onStart();
        }
        try {
            T result = runnable.onDoTask();
            if (resultCallback != null) {
                resultCallback.onResult(result);
            }
        } catch (Throwable error) {
            if (errorHandler != null) {
                errorHandler.onError(error);
            } else {
                Log.e(ThreadPoolManager.TAG, "task failed", error);
            }
        } finally {
            if (!periodic) {
                ThreadPoolManager.InstanceHolder.INSTANCE.pendingTasks.remove(this);
            }
            if (listener != null) {
                listener.onFinish();
            }
        }
    }
}

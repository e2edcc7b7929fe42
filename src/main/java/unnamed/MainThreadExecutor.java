/*
 * Bundles two executors. One posts each Runnable to a Handler on the main looper, so it runs on
 * the UI thread. The other is a TaskRunner wrapping the Executor the caller supplies.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements ExecutorProvider {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            mainHandler.post(runnable);
        }
    };

    public final TaskRunner workerExecutor;

    public MainThreadExecutor(Executor executor) {
        this.workerExecutor = new TaskRunner(executor);
    }
}

/*
 * Sets foreground info for a running worker. setForegroundAsync returns a future at once and does
 * the work on the background executor. There it looks up the work spec's state and rejects a
 * missing or finished one. It then stores the info in the processor and starts a service with the
 * notify intent. The future is completed with null on success or with whatever was thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

/**
 * Manages updating the foreground notification of a Worker.
 */
public class ForegroundUpdater implements ForegroundUpdaterContract {

    static {
        Logger.tag("WMFgUpdater");
    }

    public final ExecutorProvider taskExecutor;
    public final ForegroundInfoManager foregroundInfoManager;
    public final WorkSpecDao workSpecDao;

    /**
     * Initializes the ForegroundUpdater.
     */
    public ForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundInfoManager foregroundInfoManager,
            ExecutorProvider taskExecutor) {
        this.foregroundInfoManager = foregroundInfoManager;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once here, and every state lookup goes through it.
        this.workSpecDao = workDatabase.u();
    }

    /**
     * Sets the foreground notification for a given Worker ID.
     */
    @Override
    public ExecutableFuture<Void> setForegroundAsync(
            final Context context,
            final UUID id,
            final ForegroundInfo foregroundInfo) {

        // Returned to the caller before the runnable runs; only the runnable completes it.
        SettableFuture<Void> foregroundFuture = new SettableFuture<>();

        ((DefaultExecutorProvider) taskExecutor).backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Skip the update when the future has already been cancelled
                    if (!(foregroundFuture.value instanceof AbstractFuture.Cancellation)) {
                        String workSpecId = id.toString();
                        WorkInfo.State state = ((WorkSpecDaoImpl) workSpecDao).getState(workSpecId);
                        // A null state means no work spec has that id, and a finished state means
                        // the worker has already returned its result; both end as a failed future.
                        if (state == null
                                || state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete"
                                    + " before a ListenableWorker signals completion of work by"
                                    + " returning an instance of Result.");
                        }
                        ((WorkProcessor) foregroundInfoManager).setForegroundInfo(workSpecId, foregroundInfo);
                        // The info is stored in the processor before the intent is built and the
                        // service started.
                        Intent request =
                                ForegroundIntents.createNotifyIntent(context, workSpecId,
                                        foregroundInfo);
                        context.startService(request);
                    }
                    foregroundFuture.set(null);
                } catch (Throwable throwable) {
                    // Every throwable, including the IllegalStateException above, is delivered to
                    // the caller through the future instead of being lost on the executor thread.
                    foregroundFuture.setException(throwable);
                }
            }
        });

        return foregroundFuture;
    }
}

/*
 * Base for tasks that record when they were created and then run against a HealthServiceClient.
 * run calls execute only while the client is not stopped. A thrown exception is passed to
 * reportException together with the reportFailure flag. Both that case and the stopped case end in
 * onSkipped, which does nothing unless overridden.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

public abstract class TimedRunnable implements Runnable {
    public final boolean reportFailure;
    public final long startElapsedTime;
    public final long startWallTime;
    public final HealthServiceClient taskState;

    public TimedRunnable(HealthServiceClient task, boolean flag) {
        this.taskState = task;
        // Only checks that the client's clock is a non-null WallClock; the times themselves come
        // from System and SystemClock.
        Objects.requireNonNull((WallClock) task.clock);
        this.startWallTime = System.currentTimeMillis();
        Objects.requireNonNull((WallClock) task.clock);
        // elapsedRealtime keeps counting through deep sleep and is unaffected by wall-clock
        // changes, unlike startWallTime.
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.reportFailure = flag;
    }

    @Override
    public final void run() {
        if(!this.taskState.stopped) {
            try {
                this.execute();
            } catch(final Exception ex) {
                this.taskState.reportException(ex, false, this.reportFailure);
                this.onSkipped();
            }
        } else {
            this.onSkipped();
        }
    }

    public abstract void execute() throws RemoteException;

    public void onSkipped() {

    }
}

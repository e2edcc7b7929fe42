/*
 * A timed task that, when run, tells the parent client's health logger that exposure of one ad
 * unit has ended. It passes the start time recorded by TimedRunnable.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AdUnitExposureTask extends TimedRunnable {

    public final HealthServiceClient parent;
    public final String adUnitId;

    public AdUnitExposureTask(HealthServiceClient parent, String adUnitId) {
        super(parent, true);
        this.parent = parent;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        HealthLogger healthLogger = this.parent.logger;
        // The logger must be set on the parent before this task runs, or this throws
        // NullPointerException.
        Objects.requireNonNull(healthLogger, "null reference");
        healthLogger.endAdUnitExposure(this.adUnitId, super.startElapsedTime);
    }
}

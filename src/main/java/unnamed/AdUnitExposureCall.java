/*
 * Runnable task that, when run, calls the client's measurement service to begin exposure of one ad
 * unit, passing the inherited startElapsedTime.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AdUnitExposureCall extends TimedRunnable {
    public final String adUnitId;
    public final HealthServiceClient adUnitRegistry;

    public AdUnitExposureCall(HealthServiceClient healthServiceClient, String adUnitId) {
        super(healthServiceClient, true);
        this.adUnitRegistry = healthServiceClient;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService service = this.adUnitRegistry.service;
        // Throws a NullPointerException if the client's service field is null when the task runs.
        Objects.requireNonNull(service, "null reference");
        service.beginAdUnitExposure(this.adUnitId, this.startElapsedTime);
    }
}

/*
 * Timed task that asks the client's HealthLogger to generate an event id and deliver it to the
 * callback. On failure, the callback receives null instead of an id.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class EventIdTask extends TimedRunnable {
    public final EventIdCallback callback;
    public final HealthServiceClient client;

    public EventIdTask(HealthServiceClient client, EventIdCallback callback) {
        super(client, true);
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        HealthLogger healthLogger = this.client.logger;
        // The logger is read when the task runs, not when it is built; a missing logger throws
        // NullPointerException here.
        Objects.requireNonNull(healthLogger, "null reference");
        healthLogger.generateEventId(this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }
}

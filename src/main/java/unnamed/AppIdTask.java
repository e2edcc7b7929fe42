/*
 * Runs as a timed task against a health service client: executing asks the client's logger for the
 * GMP app id and passes the answer to the stored callback, while skipping still answers that
 * callback with null.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AppIdTask extends TimedRunnable {
	public final HealthServiceClient task;

	public AppIdTask(HealthServiceClient healthServiceClient, ResultCallback call) {
		super(healthServiceClient, true);
		this.task = healthServiceClient;
		this.callback= call;
	}

	@Override
	public final void onSkipped() {
		callback.onResult(null);
	}

	@Override
	public final void execute() throws RemoteException {
		HealthLogger healthLogger = task.healthLogger;
		// A client without a logger fails here with "null reference" before any request is made.
		Objects.requireNonNull(healthLogger, "null reference");
			healthLogger.getGmpAppId(callback);
	}
	public final ResultCallback callback;
}

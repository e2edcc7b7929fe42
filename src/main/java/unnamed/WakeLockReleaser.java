/*
 * Timeout task for a bound-service request: it logs a warning naming the intent's action, then
 * finishes the request.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public final class WakeLockReleaser implements Runnable {
    public final BoundServiceConnection.Request intentHolder;

    public WakeLockReleaser(BoundServiceConnection.Request request) {
        this.intentHolder = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BoundServiceConnection.Request request = this.intentHolder;
        // A null request throws NullPointerException before anything is logged.
        Objects.requireNonNull(request);
        Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
        // finish runs after the warning is logged.
        request.finish();
    }
}

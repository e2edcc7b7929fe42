/*
 * Sends errors to Firebase Crashlytics. logException records a throwable as a non-fatal report,
 * and logMessage records a throwable, a log line or both, skipping whichever argument is null.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ErrorLogger {
    companion object {
        @JvmStatic
        fun logException(e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        @JvmStatic
        fun logMessage(e: Throwable?, message: String?) {
            e?.let { logException(it) }
            message?.let {
                FirebaseCrashlytics.getInstance().log(it)
            }
        }
    }
}

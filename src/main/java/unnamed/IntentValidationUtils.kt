/*
 * Reports whether an intent's extras can be read. Reading a string extra unpacks the extras, so
 * any throw is logged and yields false; a null intent counts as valid.
 */
package unnamed

import android.content.Intent

object IntentValidationUtils {
    @JvmStatic
    fun isIntentValid(intent: Intent?): Boolean {
        try {
            intent?.getStringExtra("check_intent_key")
        } catch (throwable: Throwable) {
            AppLogger.logInfo("IntentSecurityValidationUtils") {
                "checkIntentValid error:$throwable"
            }
            return false
        }
        return true
    }
}

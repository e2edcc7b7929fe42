/*
 * Broadcast receiver that reacts to one private action. It logs a debug line and, if the intent
 * carries a DateRange3 extra under its key, hands that range to the logger delegate's
 * setFormatter. Other actions and null intents do nothing.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LogCollectReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            LOG_COLLECT_ACTION -> {
                AppLogger.logDebug(TAG) { "collect log" }
                // The safe cast gives null when the extra is missing or of another type, and in
                // that case no formatter is set.
                val range = intent.getSerializableExtra(LOG_COLLECT_KEY) as? DateRange3
                range?.also { AppLogger.delegate.setFormatter(it) }
            }
            else -> {
            }
        }
    }

    companion object {
        private const val LOG_COLLECT_ACTION: String = "log_collect_action"
        private const val LOG_COLLECT_KEY: String = "log_collect_key"

        private const val TAG: String = "LogBroadcastReceiver"
    }
}

/*
 * Broadcast receiver that ends the app process on the "notify_safely_exit_app" action and ignores
 * every other action. It logs the process suffix and finishes every tracked activity. It then has
 * the registered SafeModeService's process cleaner clean and exits with status 0.
 */
package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalveren.android.safemode.SafeModeService
import java.util.LinkedList
import kotlin.system.exitProcess

class SafeModeExitReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "notify_safely_exit_app" -> {
                val processName = ProcessNames.getProcessSuffix(AppContextHolder2.mContext)
                AppLogger.logWarn(TAG) { "[$processName] on receive safely exit app broadcast." }

                AppLogger.logDebug(PROCESS_KILLER_TAG) {
                    KILL_PROCESS_LOG
                }
                try {
                    if (ActivityTracker.activityStack.isNotEmpty()) {
                        // Looping over a copy keeps the iteration independent of any change to
                        // activityStack while activities finish.
                        val clone =
                            LinkedList<Activity>(ActivityTracker.activityStack)
                        for (activity in clone) activity.finish()
                    }
                    // If no SafeModeService or cleaner is available, the safe calls skip cleaning.
                    ServiceLocator.get(SafeModeService::class.java)?.processCleaner?.clean()
                } catch (e: Exception) {
                    // A failure while finishing or cleaning is only logged, so exitProcess still
                    // runs.
                    AppLogger.logInfo(PROCESS_KILLER_TAG) { "${e.message}" }
                }
                exitProcess(0)
            }
        }
    }

    private companion object {
        const val TAG = "safemode.Receiver"
        const val PROCESS_KILLER_TAG = "safemode.ProcessKiller"
        const val KILL_PROCESS_LOG = "[killProcess]"
    }
}

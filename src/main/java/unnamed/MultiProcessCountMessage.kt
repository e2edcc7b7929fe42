/*
 * Builds a log message with the number of running app processes. The count reads "null" when the
 * manager or its process list is null.
 */
package unnamed

import android.app.ActivityManager
import kotlin.jvm.internal.Lambda

class MultiProcessCountMessage(val activityManager: ActivityManager?) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        val processCount = activityManager?.runningAppProcesses?.size
        return "[safelyExitOnRuntime] has multi process, notify every process to exit. process count = $processCount"
    }
}

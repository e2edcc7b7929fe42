/*
 * Ends the app process after a crash, first asking the app's other processes to exit. killApp
 * proceeds only while killing is false and sets it straight away, sends an ordered exit broadcast
 * limited by the package permission when another non-safemode process runs, pauses briefly in the
 * main process, then finishes tracked activities and runs the safe-mode cleaner before
 * exitProcess(0).
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Process
import com.dalveren.android.safemode.SafeModeService
import kotlin.system.exitProcess

object SafeModeAppKiller {
    // Permission required to receive the exit broadcast
    val permission = AppContextHolder2.mContext.packageName + ".Broadcast.permission"

    /**
     * Set before any work so a repeated call returns at once.
     */
    @Volatile
    var killing = false

    fun killApp() {
        if (killing) {
            return
        }
        killing = true
        AppLogger.logWarn("safemode.AppKiller", ExitTagMessage)

        val context = AppContextHolder2.mContext
        // notify other processes of the app to exit
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A process counts when its pid differs and its name lacks "safemode"; a null manager or
        // process list means no broadcast.
        val needNotifyOtherProcess = activityManager?.runningAppProcesses?.any {
            it.pid != Process.myPid() && !it.processName.contains("safemode")
        } ?: false
        if (needNotifyOtherProcess) {
            AppLogger.logWarn("safemode.AppKiller") { "[safelyExitOnCrash] has multi process, notify every process to exit. process count = ${activityManager?.runningAppProcesses?.size}" }
            context.sendOrderedBroadcast(Intent("notify_safely_exit_app"), permission)
        }

        if (needNotifyOtherProcess && ProcessNames.isMainProcess(context)) {
            // Only the main process waits 500 ms, giving receivers time to handle the broadcast
            // before it dies.
            Thread.sleep(500L)
        }

        AppLogger.logDebug("safemode.ProcessKiller", KillProcessLogger)
        try {
            val activityStack = ActivityTracker.activityStack
            if (activityStack.isNotEmpty()) {
                // The stack is copied to an array first, so finishing activities cannot disturb
                // the iteration.
                activityStack.toTypedArray().forEach { it.finish() }
            }
            ServiceLocator.getService(SafeModeService::class.java)?.processCleaner?.clean()
        } catch (exception: Exception) {
            AppLogger.logInfo("safemode.ProcessKiller", ExceptionMessage5(exception))
        }

        exitProcess(0)
    }
}

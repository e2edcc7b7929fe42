/*
 * Finds and caches the name of the current process and derives a suffix and a main-process check
 * from it. On Android P and later the name comes from Application.getProcessName. Otherwise the
 * running-process list is searched for the own pid. isMainProcess and getProcessSuffix both go
 * through getProcessName, so they share its cache.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils

/**
 * Both caches are per process and have no locking.
 */
object ProcessNames {

    /**
     * An empty string counts as not cached; both fields are recomputed on every call until they
     * hold a non-empty value.
     */
    private var cachedProcessName: String? = null
    private var cachedProcessSuffix: String? = null

    @JvmStatic
    fun getProcessSuffix(context: Context): String? {
        if (TextUtils.isEmpty(cachedProcessSuffix)) {
            cachedProcessSuffix = getProcessName(context)?.let {
                val split = it.split(":")
                if (split.size > 1) split.lastOrNull() ?: "main" else "main"
            }
        }
        return cachedProcessSuffix
    }

    @JvmStatic
    fun getProcessName(context: Context): String? {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName
        }
        // A null from the platform is stored as "", which falls through to the ActivityManager
        // search below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cachedProcessName = Application.getProcessName() ?: ""
        }
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName
        }
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
        if (activityManager is ActivityManager) {
            // Any exception from the process list is treated the same as having no list.
            val runningAppProcessInfoList = try {
                activityManager.runningAppProcesses
            } catch (ignored: Throwable) {
                null
            }
            if (runningAppProcessInfoList != null) {
                // The matching entry is the one whose pid equals this process's pid; its name is
                // cached and returned.
                val pid = Process.myPid()
                for (appProcessInfo in runningAppProcessInfoList) {
                    if (appProcessInfo.pid == pid) {
                        cachedProcessName = appProcessInfo.processName
                        return cachedProcessName
                    }
                }
            }
        }
        // Nothing was found; resetting to null makes the next call repeat the full lookup.
        cachedProcessName = null
        return null
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val processName = getProcessName(context)
        return processName == null || !processName.contains(":")
    }

}

package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils

/**
 * Both caches are per process and have no locking. Note that cachedProcessName holds the suffix,
 * and cachedProcessSuffix holds the full name.
 */
object ProcessNames {

    private var cachedProcessSuffix: String? = null
    private var cachedProcessName: String? = null

    @JvmStatic
    fun getProcessSuffix(context: Context): String? {
        // For "com.app:push" this gives "push". A name with no ':' gives "main". A null name
        // leaves the cache empty, so the next call tries again.
        if (TextUtils.isEmpty(cachedProcessName)) {
            cachedProcessName = getProcessName(context)?.let {
                val split = it.split(":")
                if (split.size > 1) split.lastOrNull() ?: "main" else "main"
            }
        }
        return cachedProcessName
    }

    @JvmStatic
    fun getProcessName(context: Context): String? {
        if (!TextUtils.isEmpty(cachedProcessSuffix)) {
            return cachedProcessSuffix
        }
        // Android P and later expose the name directly. An empty result falls through to the
        // ActivityManager lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cachedProcessSuffix = Application.getProcessName() ?: ""
        }
        if (!TextUtils.isEmpty(cachedProcessSuffix)) {
            return cachedProcessSuffix
        }
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
        if (activityManager is ActivityManager) {
            // Exceptions thrown here are swallowed. A null list counts as "not found".
            val runningAppProcessInfoList = try {
                activityManager.runningAppProcesses
            } catch (ignored: Throwable) {
                null
            }
            if (runningAppProcessInfoList != null) {
                val pid = Process.myPid()
                for (appProcessInfo in runningAppProcessInfoList) {
                    if (appProcessInfo.pid == pid) {
                        cachedProcessSuffix = appProcessInfo.processName
                        return cachedProcessSuffix
                    }
                }
            }
        }
        // Clears the cache on failure, so later calls retry the lookup.
        cachedProcessSuffix = null
        return null
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val processName = getProcessName(context)
        // A name that can't be resolved counts as the main process.
        return processName == null || !processName.contains(":")
    }

}

package unnamed

import android.content.Context

/**
 * App facts the tracker reads once and keeps: the version code and name, and which process this
 * is.
 */
object TrackingAppInfo {
    @JvmField
    var versionCode: Int = 0

    @JvmField
    var appVersion: String? = null

    @JvmStatic
    fun isMainProcess(context: Context): Boolean = ProcessNames.isMainProcess(context)

    /**
     * The name of the current process, or null when it cannot be read.
     */
    @JvmStatic
    fun from(context: Context): String? = ProcessNames.getProcessName(context)
}

package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The context safe mode was set up with, and whether the app is a debuggable build.
 */
object SafeModeEnv {
    lateinit var mContext: Context

    val isDebug: Boolean
        get() = (mContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

package unnamed

import android.content.Context

/**
 * The context the debug screens are shown on.
 */
object DebugViewHost {
    @JvmStatic
    fun current(): Context = AppContextHolder.context
}

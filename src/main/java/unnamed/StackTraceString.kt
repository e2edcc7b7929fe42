/*
 * Wraps an exception as a function returning its Log.getStackTraceString text.
 */
package unnamed

import android.util.Log

/**
 * Stack trace string
 */
class StackTraceString(val e: Exception) : () -> String {

    override fun invoke(): String {
        return Log.getStackTraceString(e)
    }
}

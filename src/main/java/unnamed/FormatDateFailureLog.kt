/*
 * Lazily builds a log message: a fixed prefix, a newline, then the exception's stack trace.
 */
package unnamed

import android.util.Log

class FormatDateFailureLog(private val e: IllegalArgumentException) : () -> String {
    override fun invoke(): String {
        return "format date failed \n" + Log.getStackTraceString(e)
    }

}

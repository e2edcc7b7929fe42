package unnamed

import android.util.Log

/**
 * Builds the log text of a failed request only when invoked.
 */
class ErrorLog(private val throwable: Throwable) : () -> String {
    override fun invoke(): String {
        return "request failed \n" + Log.getStackTraceString(throwable)
    }
}

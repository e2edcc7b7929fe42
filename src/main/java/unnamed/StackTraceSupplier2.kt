/*
 * Supplies the stored exception's stack trace as text, via Log.getStackTraceString, when invoked.
 */
package unnamed

import android.util.Log

class StackTraceSupplier2(private val exception: Exception) : () -> String {

    override fun invoke(): String {
        return Log.getStackTraceString(exception)
    }
}

/*
 * Delays building an exception's stack-trace string until the function is invoked.
 */
package unnamed

import android.util.Log

class StackTraceSupplier(private val exception: Exception) : () -> String {
    override fun invoke(): String = Log.getStackTraceString(exception)
}

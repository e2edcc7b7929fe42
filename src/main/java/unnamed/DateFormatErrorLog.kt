/*
 * When invoked, builds a date-format failure message that includes the throwable's stack trace.
 */
package unnamed

import android.util.Log

internal class DateFormatErrorLog(private val throwable: Throwable) : Function0<String?> {
    override fun invoke(): String? {
        return "format date failed \n" + Log.getStackTraceString(throwable)
    }
}

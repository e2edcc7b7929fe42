/*
 * Gives each thread its own English HH:mm:ss formatter, because SimpleDateFormat instances are not
 * thread-safe.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class TimeFormatThreadLocal : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    }
}

/*
 * Gives each thread its own day-first date-time formatter, created on that thread's first get().
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Hold date and time format
 */
class DateFormatHolder2 : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
    }
}

/*
 * Formats millisecond timestamps with a lazily created format holder and gives the local midnight
 * of today.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar

object DateFormatUtil {
    private val dateFormatHolder = lazy { DateFormatHolder() }

    @JvmStatic
    fun formatDate(time: Long): String {
        // Any exception, or a null format, yields an empty string.
        return runCatching {
            (dateFormatHolder.value.get() as SimpleDateFormat?)?.format(time)
        }.getOrNull().orEmpty()
    }

    /**
     * Uses the default time zone and locale of Calendar.getInstance.
     */
    fun todayStartMillis(): Long {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}

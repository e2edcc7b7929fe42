/*
 * Gives each thread its own SimpleDateFormat for 24-hour "HH:mm" times, because SimpleDateFormat
 * is not thread-safe.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

internal class DateHourMinuteFormatHolder : ThreadLocal<SimpleDateFormat>() {
    public override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm", Locale.ENGLISH)
    }
}

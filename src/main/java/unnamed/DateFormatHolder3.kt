/*
 * Gives each thread its own day/month SimpleDateFormat, because that class is not thread-safe.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatHolder3 : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("dd/MM", Locale.ENGLISH)
    }
}

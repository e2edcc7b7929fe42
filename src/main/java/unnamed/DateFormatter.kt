package unnamed

import java.util.Date
import java.util.TimeZone

object DateFormatter {

    private val formatters by lazy(FormatterMapProvider)

    @JvmStatic
    @JvmOverloads
    fun format(timeMillis: Long, pattern: String, timeZone: String = ""): String {
        // the given zone is used for formatting, or the device's default zone when none is given
        val tz: TimeZone = if (timeZone.isEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZone)
        val date = Date(timeMillis)
        // Unlisted patterns get no formatter, so the result is an empty string.
        val formatter = formatters[pattern]?.get()
        formatter?.timeZone = tz
        return formatter?.format(date).orEmpty()
    }
}

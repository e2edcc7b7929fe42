package unnamed

import java.util.Date
import java.util.TimeZone

object DateFormatter {

    private val formatters by lazy(FormatterMapProvider)

    @JvmStatic
    @JvmOverloads
    fun format(timeMillis: Long, pattern: String, timeZone: String = ""): String {
        // only the device's default zone is used for formatting
        val tz: TimeZone = TimeZone.getDefault()
        val date = Date(timeMillis)
        // Unlisted patterns get no formatter, so the result is an empty string.
        val formatter = formatters[pattern]?.get()
        formatter?.timeZone = tz
        return formatter?.format(date).orEmpty()
    }
}

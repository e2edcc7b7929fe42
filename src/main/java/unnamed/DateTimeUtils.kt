package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val MILLIS_PER_DAY = 24L * 60 * 60 * 1000

/**
 * Dates as the promotion screens show them.
 */
object DateTimeUtils {
    private const val DISPLAY_PATTERN = "dd/MM/yyyy"
    private val SERVER_PATTERNS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    /**
     * Whole days from start to end; negative when end is earlier.
     */
    @JvmStatic
    fun daysBetween(start: Date, end: Date?): Long {
        if (end == null) {
            return 0L
        }
        return TimeUnit.MILLISECONDS.toDays(end.time - start.time)
    }

    @JvmStatic
    fun format(timeMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))

    /**
     * Reads a server time: epoch seconds, or one of the server's date patterns. Null when the text
     * is empty or matches none.
     */
    @JvmStatic
    fun parseDate(text: String?): Date? {
        if (text.isNullOrBlank()) {
            return null
        }
        text.trim().toLongOrNull()?.let { return Date(it * 1000L) }
        for (pattern in SERVER_PATTERNS) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(text.trim())
            } catch (ignored: ParseException) {
            }
        }
        return null
    }

    /**
     * The server time as dd/MM/yyyy, or the text itself when it cannot be read.
     */
    @JvmStatic
    fun formatDisplayDate(text: String?): String {
        val date = parseDate(text) ?: return text ?: ""
        return SimpleDateFormat(DISPLAY_PATTERN, Locale.getDefault()).format(date)
    }
}

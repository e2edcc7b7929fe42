package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Per-thread day/month/year format for report history titles; SimpleDateFormat is not
 * thread-safe.
 */
object DateFormatUtils {
    val dateFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    }
}

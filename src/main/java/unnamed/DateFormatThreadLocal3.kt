package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, so each thread gets its own instance; Locale.ENGLISH keeps
 * output independent of the device locale.
 */
class DateFormatThreadLocal3 : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    }
}

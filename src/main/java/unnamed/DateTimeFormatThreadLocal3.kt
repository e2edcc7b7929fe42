package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
 */
class DateTimeFormatThreadLocal3 : ThreadLocal<SimpleDateFormat>() {
    public override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.ENGLISH)
    }
}

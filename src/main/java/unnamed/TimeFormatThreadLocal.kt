package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, so each thread gets its own "HH:mm:ss" formatter.
 */
internal class TimeFormatThreadLocal : ThreadLocal<Any?>() {
    protected override fun initialValue(): Any? {
        return SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    }
}

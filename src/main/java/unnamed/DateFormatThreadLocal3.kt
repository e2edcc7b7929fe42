package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Day and month, one SimpleDateFormat per thread since that class is not thread-safe.
 */
class DateFormatThreadLocal3 : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("dd/MM", Locale.ENGLISH)
    }
}

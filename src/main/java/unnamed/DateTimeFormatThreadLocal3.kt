package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The weekday name, one SimpleDateFormat per thread since that class is not thread-safe.
 */
class DateTimeFormatThreadLocal3 : ThreadLocal<SimpleDateFormat>() {
    public override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.ENGLISH)
    }
}

/*
 * Gives each thread its own yyyy-MM-dd SimpleDateFormat, since one instance keeps mutable state
 * while formatting.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatThreadLocal5 : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    }
}

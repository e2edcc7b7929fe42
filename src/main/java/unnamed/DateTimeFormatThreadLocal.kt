/*
 * Gives each thread its own SimpleDateFormat, which is not thread-safe, using the pattern
 * yyyy-MM-dd HH:mm:ss.
 */
package unnamed

import java.text.SimpleDateFormat

class DateTimeFormatThreadLocal : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}

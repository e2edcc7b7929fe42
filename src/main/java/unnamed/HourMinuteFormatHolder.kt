/*
 * Gives each thread its own HH:mm SimpleDateFormat, since SimpleDateFormat isn't thread-safe.
 */
package unnamed

import java.text.SimpleDateFormat

class HourMinuteFormatHolder : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm")
    }
}

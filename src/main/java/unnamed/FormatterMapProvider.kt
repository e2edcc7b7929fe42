/*
 * Builds the map of date patterns to per-thread SimpleDateFormat holders that DateFormatter uses
 * as its lazy initializer.
 */
package unnamed

import java.text.SimpleDateFormat

object FormatterMapProvider : () -> HashMap<String, ThreadLocal<SimpleDateFormat>> {

    /**
     * Only these three patterns are known; DateFormatter returns an empty string for any other
     * pattern.
     */
    override fun invoke() = hashMapOf<String, ThreadLocal<SimpleDateFormat>>(
            "yyyy-MM-dd" to DateFormatThreadLocal2("yyyy-MM-dd"),
            "yyyy-MM-dd HH:mm:ss" to DateTimeFormatThreadLocal(),
            "HH:mm" to HourMinuteFormatHolder()
    )
}

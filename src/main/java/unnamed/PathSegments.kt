package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The time-stamped parts of a cache file path: a directory a day, and file names down to the
 * millisecond, so files sort by the time they were written.
 */
enum class PathSegments(private val pattern: String) {
    directory("yyyy-MM-dd"),
    fileName("yyyy-MM-dd_HH-mm-ss-SSS"),
    nestedFileName("HH-mm-ss-SSS");

    fun path(): String = SimpleDateFormat(pattern, Locale.US).format(Date())
}

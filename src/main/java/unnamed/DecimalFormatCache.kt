package unnamed

import java.text.DecimalFormat

/**
 * One "0.00" format per thread, since DecimalFormat is not thread-safe.
 */
object DecimalFormatCache {
    val df: ThreadLocal<DecimalFormat> = object : ThreadLocal<DecimalFormat>() {
        override fun initialValue(): DecimalFormat = DecimalFormat("0.00")
    }
}

/*
 * Per-thread English SimpleDateFormat for dd/MM/yy, so no instance is shared between threads.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class ShortDateFormatter : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("dd/MM/yy", Locale.ENGLISH)
    }
}

/*
 * Gives each thread its own SimpleDateFormat, which is not thread-safe, with a fixed pattern and
 * English locale.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class ThreadLocalDateFormat : ThreadLocal<SimpleDateFormat>() {
    
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    }
}

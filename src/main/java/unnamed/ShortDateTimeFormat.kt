/*
 * Gives each thread its own SimpleDateFormat, which keeps changing state while it formats, for
 * hours and minutes followed by day and month.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class ShortDateTimeFormat : ThreadLocal<SimpleDateFormat>() {
    public override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm dd/MM", Locale.ENGLISH)
    }
}

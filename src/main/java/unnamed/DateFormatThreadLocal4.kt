/*
 * Gives each thread its own English day/month/year 24-hour SimpleDateFormat.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatThreadLocal4 :
    ThreadLocal<SimpleDateFormat>() {
    public override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)
    }
}

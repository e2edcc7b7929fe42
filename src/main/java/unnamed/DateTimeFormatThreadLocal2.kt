/*
 * Gives each thread its own day/month/year - hour:minute SimpleDateFormat, as SimpleDateFormat is
 * not thread-safe.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class DateTimeFormatThreadLocal2 : ThreadLocal<SimpleDateFormat>() {
  override fun initialValue(): SimpleDateFormat {
    return SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.ENGLISH)
  }
}

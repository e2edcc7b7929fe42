/*
 * Gives each thread its own SimpleDateFormat for one pattern, created on first use in the default
 * locale, because SimpleDateFormat is not thread-safe.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatThreadLocal2
constructor(val pattern: String) : ThreadLocal<SimpleDateFormat>() {

  override fun initialValue(): SimpleDateFormat {
    return SimpleDateFormat(pattern, Locale.getDefault())
  }

  fun fetch(): SimpleDateFormat {
    return get()!!
  }

  fun formatNow(): String {
    return fetch().format(Date())
  }

}

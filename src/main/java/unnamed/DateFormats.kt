package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {

  /**
   * Gives one "yyyy-MM-dd" SimpleDateFormat per thread, since instances are not thread-safe.
   */
  val dateFormatHolder = object : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
      return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
  }

}

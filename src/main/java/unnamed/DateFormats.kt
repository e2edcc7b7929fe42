package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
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

  /** The first millisecond of the day of [date]. */
  @JvmStatic
  fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
  }.time

  /** The last millisecond of the day of [date]. */
  @JvmStatic
  fun endOfDay(date: Date): Date = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
  }.time

  /** The time as the server reads it in requests, "yyyy-MM-dd HH:mm:ss". */
  @JvmStatic
  fun formatDateTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

  /** The day as shown in a report header, "dd/MM/yyyy". */
  @JvmStatic
  fun formatShortDate(time: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))

}

/*
 * Formats and parses dates and durations for display and for date strings, all through one
 * singleton object. Each formatter sits in a lazily built ThreadLocal holder, and every format or
 * parse fetches the calling thread's SimpleDateFormat with get() first. Most formatting and
 * parsing calls wrap the work in runCatching and fall back to an empty string, zero or the current
 * time instead of throwing. Same-day checks use a fixed GMT+07 calendar, while today checks and
 * day boundaries use the device's default zone.
 */
package unnamed

import android.content.Context
import android.text.format.DateUtils
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil

object AppDateFormatter {

  /**
   * Each holder is built on first access; lazy's default mode is synchronized, so threads racing
   * on first use still share one holder.
   */
  private val fullDateFormatLazy = lazy { ShortDateFormatter() }
  private val dateTimeSecondsFormatLazy = lazy { DateFormatHolder2() }
  private val hourMinuteFormatLazy = lazy { DateHourMinuteFormatHolder() }
  private val dayMonthFormatLazy = lazy { DateFormatThreadLocal3() }
  private val monthYearFormatLazy = lazy { MonthYearFormatHolder() }
  private val dateTimeFormatLazy = lazy { DateFormatThreadLocal4() }
  private val dateDashTimeFormatLazy = lazy { DateTimeFormatThreadLocal2() }
  private val parseDateFormatLazy = lazy { ThreadLocalDateFormat() }
  private val parseTimeFormatLazy = lazy { DateFormatThreadLocal5() }
  private val weekdayFormatLazy = lazy { DateTimeFormatThreadLocal3() }
  /**
   * This is a second, separate holder of the same type as parseDateFormatLazy; the two never share
   * formatter instances.
   */
  private val apiDateFormatLazy = lazy { ThreadLocalDateFormat() }
  private val timeDayMonthFormatLazy = lazy { ShortDateTimeFormat() }
  private val serverDateFormatLazy = lazy { HourMinuteFormatHolder() }

  @JvmStatic
  fun wholeDaysBetween(optDate1: Date?, optDate2: Date?): Long {
    if (optDate1 != null && optDate2 != null) {
      val diff = abs(optDate1.time - optDate2.time)
      // TimeUnit.convert truncates, so a 36-hour gap gives 1 and a 23-hour gap gives 0.
      return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }

    // A null on either side yields 0, the same as two identical dates.
    return 0
  }

  @JvmStatic
  fun ceilDaysBetween(day1: Date, day2: Date): Long {
    // Rounds any partial day up: a 36-hour gap is 1.5 days and gives 2, and equal dates give 0.
    return ceil(abs(day1.time - day2.time) / (1000.0 * 60.0 * 60.0 * 24.0)).toLong()
  }

  @JvmStatic
  fun formatDayMonth(millis: Long): String {
    return runCatching {
      // A Long goes through DateFormat.format(Object), which takes a Number as epoch millis; a
      // null formatter or any exception yields "".
      dateTimeSecondsFormatLazy.value.get()?.format(millis)
    }.getOrNull() ?: ""
  }

  @JvmStatic
  fun formatDateTime(millis: Long): String {
    return runCatching {
      dateDashTimeFormatLazy.value.get()?.format(millis)
    }.getOrNull() ?: ""
  }

  @JvmStatic
  fun formatTime(time: Long): String {
    return runCatching {
      timeDayMonthFormatLazy.value.get()?.format(time)
    }.getOrNull() ?: ""
  }

  // Last second of the current day.
  @JvmStatic
  fun endOfDayMillis(): Long {
    // Moving to tomorrow's midnight and stepping back one second turns, for example, 14:30 on day
    // D into 23:59:59 on day D.
    val cal = Calendar.getInstance()
    cal.add(Calendar.DATE, 1)
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    // MILLISECOND is never reset, so the result keeps the current clock's millisecond.
    cal.add(Calendar.SECOND, -1)
    return cal.timeInMillis
  }

  @JvmStatic
  fun parseDateTime(timeStr: String): Date {
    return runCatching {
      // On a parse failure this returns the current time, not null.
      timeDayMonthFormatLazy.value.get()?.parse(timeStr)
    }.getOrNull() ?: Date()
  }

  @JvmStatic
  fun parseDateMillis(timeStr: String): Long {
    return runCatching {
      // A failed parse yields 0 rather than throwing.
      apiDateFormatLazy.value.get()?.parse(timeStr)
    }.getOrNull()?.time ?: 0
  }

  @JvmStatic
  fun parseDate(timeStr: String): Date {
    return runCatching {
      apiDateFormatLazy.value.get()?.parse(timeStr)
    }.getOrNull() ?: Date()
  }

  @JvmStatic
  fun reformatDateString(timeStr: String): String {
    return runCatching {
      // Without a formatter for this thread the block yields null, which becomes "".
      val dateTimeFormat: SimpleDateFormat = dateDashTimeFormatLazy.value.get() ?: return@runCatching null
      val parsed = apiDateFormatLazy.value.get()?.parse(timeStr)
      // A null parse result is formatted as the current time; a thrown ParseException yields ""
      // instead.
      dateTimeFormat.format(parsed ?: Date())
    }.getOrNull() ?: ""
  }

  @JvmStatic
  fun formatFullDate(millis: Long): String {
    return runCatching {
      fullDateFormatLazy.value.get()?.format(millis)
    }.getOrNull() ?: ""
  }

  /**
   * For 125 this gives "02m 05s", and for 120 it gives "02m" because zero seconds are dropped.
   */
  fun formatDuration(seconds: Int): String {
    val remainingSeconds = seconds % 60
    val minutes = (seconds / 60).toString().padStart(2, '0')
    if (remainingSeconds == 0) {
      return "${minutes}m"
    }
    val remainingStr = remainingSeconds.toString().padStart(2, '0')
    return "${minutes}m $remainingStr" + "s"
  }

  fun formatMinutesSeconds(seconds: Int): String {
    // Minutes are not capped at an hour: 125 gives "02:05" and 3725 gives "62:05".
    val minutes = (seconds / 60).toString().padStart(2, '0')
    val remainingSeconds = (seconds % 60).toString().padStart(2, '0')
    return "$minutes:$remainingSeconds"
  }

  fun formatMinutesRange(minSeconds: Int, maxSeconds: Int, separator: String = "~"): String {
    // For 60 and 125 with the default separator this gives "01:00 ~ 02:05".
    return formatMinutesSeconds(minSeconds) + " " + separator + " " + formatMinutesSeconds(maxSeconds)
  }

  fun formatWithParseFormat(millis: Long): String {
    return runCatching {
      getParseDateFormat().get()?.format(millis)
    }.getOrNull() ?: ""
  }

  fun isSameDayMillis(millis1: Long, millis2: Long): Boolean {
    // The zone is fixed at GMT+07, so 16:59 and 17:00 UTC on one UTC day land on different days
    // here and compare false.
    val cal1 = Calendar.getInstance(TimeZone.getTimeZone("GMT+07"))
    val cal2 = Calendar.getInstance(TimeZone.getTimeZone("GMT+07"))

    cal1.timeInMillis = millis1
    cal2.timeInMillis = millis2

    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
  }

  fun isSameDay(firstDate: Date, secondDate: Date): Boolean {
    return isSameDayMillis(firstDate.time, secondDate.time)
  }

  fun formatHour(millis: Long): String {
    return runCatching {
      dateTimeFormatLazy.value.get()?.format(millis)
    }.getOrNull() ?: ""
  }

  fun formatDateRange(context: Context, fromDate: Date, toDate: Date): String {
    return runCatching {
      val result = StringBuilder()
      if (isSameDay(fromDate, toDate)) {
        // DateUtils.isToday checks against the device's default zone, not the GMT+07 used by
        // isSameDay.
        if (DateUtils.isToday(toDate.time)) {
          result.append(context.getString(R.string.fd_today))
        } else {
          result.append(formatFullDate(toDate.time))
        }
      } else {
        // cal becomes the first day of last month, keeping the current time of day; it is only
        // compared by day below.
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // Counts both ends: from the 1st at 00:00 to the 7th at 00:00 is 6 whole days, so
        // rangeDays is 7.
        val rangeDays = 1 + wholeDaysBetween(fromDate, toDate)
        if (rangeDays == 7L && DateUtils.isToday(toDate.time)) {
          result.append(context.getString(R.string.fd_last_7_days))
        } else if (rangeDays == 30L && DateUtils.isToday(toDate.time)) {
          result.append(context.getString(R.string.fd_last_30_days))
        } else if (rangeDays == cal.getActualMaximum(Calendar.DAY_OF_MONTH).toLong()) {
          if (isSameDay(fromDate, cal.time)) {
            result.append(context.getString(R.string.fd_last_month))
          } else {
            result.append(formatFullDate(fromDate.time))
                .append(" - ")
                .append(formatFullDate(toDate.time))
          }
        } else {
          result.append(formatFullDate(fromDate.time))
              .append(" - ")
              .append(formatFullDate(toDate.time))
        }
      }
      // runCatching is inline, so this return leaves formatDateRange directly; only an exception
      // before it reaches the "" fallback.
      return result.toString()
    }.getOrNull() ?: ""
  }

  fun formatDate(date: Date): String {
    return runCatching {
      getParseDateFormat().get()?.format(date)
    }.getOrNull() ?: ""
  }

  fun formatDateOrToday(context: Context, date: Date): String {
    return if (DateUtils.isToday(date.time)) {
      context.getString(R.string.fd_today)
    } else {
      formatFullDate(date.time)
    }
  }

  fun formatDayOrToday(millis: Long): String {
    return if (DateUtils.isToday(millis)) {
      // Unlike formatTodayOrDate, this branch has no runCatching, so exceptions from the app or
      // the formatters propagate.
      val app = CoreApplication.getApp()
      val today = app.getString(R.string.fd_today)
      val dayTimeFormat = getDayTimeFormat().get()
      "$today ${dayTimeFormat?.format(millis)}"
    } else {
      getDayMonthFormat().get()?.format(millis) ?: ""
    }
  }

  fun formatTodayOrDate(millis: Long): String {
    return runCatching {
      if (DateUtils.isToday(millis)) {
        val app = CoreApplication.getApp()
        val today = app.getString(R.string.fd_today)
        val dayTimeFormat = getDayTimeFormat().get()
        String.format("%s %s", today, dayTimeFormat?.format(millis))
      } else {
        // Dates other than today use the same holder as formatDateTime.
        getDateTimeFormat().get()?.format(millis)
      }
    }.getOrNull() ?: ""
  }

  fun formatDayTime(time: Long): String {
    return runCatching {
      getDayTimeFormat().get()?.format(time)
    }.getOrNull() ?: ""
  }

  fun reformatDayTime(timeStr: String?): String {
    return runCatching {
      val df = getDayTimeFormat().get() ?: return@runCatching null
      // A null input is parsed as "", which throws and so yields "".
      val parsed = getParseDateFormat().get()?.parse(timeStr ?: "")
      df.format(parsed ?: Date())
    }.getOrNull() ?: ""
  }


  fun startOfDay(millis: Long): Date {
    // Uses the device's default zone, so midnight here can differ from the GMT+07 day that
    // isSameDay uses.
    var cal = Calendar.getInstance()
    cal.timeInMillis = millis
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
  }

  fun getDayTimeFormat(): ThreadLocal<SimpleDateFormat> = hourMinuteFormatLazy.value

  /**
   * Returns the same holder that formatDayMonth uses.
   */
  fun getDayMonthFormat() = dateTimeSecondsFormatLazy.value

  fun getParseDateFormat() = apiDateFormatLazy.value

  fun getIsoDateFormat() = monthYearFormatLazy.value

  val dayTimeFormat
    @JvmName("dayTimeFormatHolder") get() = getDayTimeFormat()

  val parseDateFormat
    @JvmName("parseDateFormatHolder") get() = getParseDateFormat()

  val isoDateFormat
    @JvmName("isoDateFormatHolder") get() = getIsoDateFormat()

  /**
   * Millis in the server's date-time form, "yyyy-MM-dd HH:mm:ss"; "" if formatting fails.
   */
  @JvmStatic
  fun formatIsoDate(millis: Long): String {
    return runCatching {
      parseDateFormatLazy.value.get()?.format(millis)
    }.getOrNull() ?: ""
  }

  fun getDateTimeFormat() = dateDashTimeFormatLazy.value

  fun reformatApiDate(timeStr: String?): String {
    return runCatching {
      val df = getDayTimeFormat().get() ?: return@runCatching null
      // Parses with the serverDateFormatLazy holder and reprints with the hour-minute holder; an
      // unparseable or null input yields "".
      val parsed = serverDateFormatLazy.value.get()?.parse(timeStr ?: "")
      df.format(parsed ?: Date())
    }.getOrNull() ?: ""
  }
}

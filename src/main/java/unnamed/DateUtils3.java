/*
 * Formats and parses dates with shared SimpleDateFormat instances built once at class load, in
 * English or US locale and the default time zone. Most formatting helpers take epoch milliseconds
 * and return an empty string when formatting throws, while the parse helpers return null or 0 on
 * failure. isSameDay, startOfDay and endOfDay work on Calendar fields.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils3 {
    public static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.ENGLISH);
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Changing this public pattern later does not affect dateTimeFormat, which reads it once
     * during static initialization; the same holds for the other pattern strings.
     */
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(dateTimePattern, Locale.ENGLISH);
    public static String timeDatePattern = "HH:mm dd-MM-yyyy";
    public static final SimpleDateFormat timeDateFormat = new SimpleDateFormat(timeDatePattern, Locale.ENGLISH);
    public static String dateSlashPattern = "dd/MM/yyyy";
    public static final SimpleDateFormat dateSlashFormat = new SimpleDateFormat(dateSlashPattern, Locale.ENGLISH);
    public static String time12Pattern = "hh:mm a";
    public static final SimpleDateFormat time12Format = new SimpleDateFormat(time12Pattern, Locale.ENGLISH);
    public static String dateTime12Pattern = "yyyy-MM-dd hh:mm a";
    public static final SimpleDateFormat dateTime12Format = new SimpleDateFormat(dateTime12Pattern, Locale.ENGLISH);
    public static final SimpleDateFormat dateTimeSlashFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH);
    public static String timePattern = "HH:mm:ss";
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern, Locale.US);
    public static final SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    public static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd/MM", Locale.US);

    /**
     * Unlike the helpers below, any exception from formatting reaches the caller.
     */
    public static String formatShortDate(long timestamp) {
        return shortDateFormat.format(Long.valueOf(timestamp));
    }

    public static String formatIsoDate(long timestamp) {
        try {
            return isoDateFormat.format(Long.valueOf(timestamp));
        } catch (Exception e2) {
            return "";
        }
    }

    public static String formatDateTime(long timestamp) {
        try {
            return dateTimeFormat.format(Long.valueOf(timestamp));
        } catch (Exception e2) {
            return "";
        }
    }

    // Takes a timestamp in seconds.
    public static String formatTimeDate(long timestamp) {
        try {
            // Multiplies by 1000 to get milliseconds, so 90 becomes 90000; inputs above
            // Long.MAX_VALUE / 1000 wrap around silently instead of failing.
            return timeDateFormat.format(Long.valueOf(timestamp * 1000L));
        } catch (Exception e2) {
            return "";
        }
    }

    /**
     * Uses the short 12-hour time when the timestamp falls on today's calendar day in the default
     * time zone, and otherwise puts the yyyy-MM-dd date in front.
     */
    public static String formatTimeOrDateTime(long timestamp) {
        try {
            Calendar now = Calendar.getInstance();
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(timestamp);
            if (isSameDay(now, date)) {
                return time12Format.format(Long.valueOf(timestamp));
            }
            return dateTime12Format.format(Long.valueOf(timestamp));
        } catch (Exception e2) {
            return "";
        }
    }

    public static String currentDateTimeString() {
        try {
            return dateTimeFormat.format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
        } catch (Exception e2) {
            return "";
        }
    }

    /**
     * Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so two instants match only when
     * all three agree, whatever their time of day.
     */
    public static boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(1) == c2.get(1) && c1.get(2) == c2.get(2) && c1.get(5) == c2.get(5);
    }

    /**
     * Parses only an HH:mm:ss time, so the date part of the result is the one SimpleDateFormat
     * fills in by default, not today; any failure prints the trace and yields null.
     */
    public static Calendar parseTimeToCalendar(String dateStr) {
        try {
            Date date = timeFormat.parse(dateStr);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date.getTime());
            return cal;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 both for strings AppUtils.isNotEmpty rejects and for text that does not match
     * yyyy-MM-dd HH:mm:ss, so 0 also stands for failure.
     */
    public static long parseDateTimeToMillis(String dateStr) {
        if (!AppUtils.isNotEmpty(dateStr)) {
            return 0;
        }
        try {
            return dateTimeFormat.parse(dateStr).getTime();
        } catch (ParseException e2) {
            e2.printStackTrace();
            return 0;
        }
    }

    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; setting them to
        // 23:59:59.999 gives the last millisecond of the input's day in the default time zone.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        return calendar.getTime();
    }

    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Zeroing the same four fields gives midnight at the start of the input's day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTime();
    }
}

package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the express screens: the one shown to the user and the one sent to the server.
 */
public final class DateFormats2 {
    private DateFormats2() {
    }

    public static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());

    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM", Locale.getDefault());

    public static String formatDisplayDate(long time) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(time));
    }

    public static String formatRequestDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    /** A day as the list filters show it, e.g. 14/12. */
    public static String formatShortDate(long time) {
        return new SimpleDateFormat("dd/MM", Locale.getDefault()).format(new Date(time));
    }

    /** A moment as the booking lists send it, e.g. 2025-12-14T08:30:00+07:00. */
    public static String formatIsoDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date(time));
    }
}

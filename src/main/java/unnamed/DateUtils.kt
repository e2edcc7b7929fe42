package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    val clock = DayClock()

    /**
     * The calendar day, as the day's files are named: 20240131.
     */
    class DayClock {
        fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    }
}

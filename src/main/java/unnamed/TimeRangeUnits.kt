package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * The unit label of each time range type: 2 counts minutes, 4 counts hours, and 6 and 7 are the
 * open-ended ranges that carry no amount.
 */
object TimeRangeUnits {
    @JvmField
    val stringResIds: Map<Int, Int> = mapOf(
        2 to R.string.fd_minutes,
        4 to R.string.fd_hours,
        6 to R.string.fd_until_end_of_day,
        7 to R.string.fd_until_further_notice
    )
}

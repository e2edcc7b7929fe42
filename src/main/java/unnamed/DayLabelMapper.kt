/*
 * Turns a day number into its short localized day label through the holder's resources.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import kotlin.jvm.internal.Lambda

class DayLabelMapper(private val holder: MenuAvailabilityViewHolder) : Lambda<String>(1),
    Function1<Number, String> {

    override fun invoke(it: Number): String {
        // After narrowing to a byte, any value outside 1..7, such as 0 or 8, gives the none label;
        // 257 wraps to 1 and gives Monday.
        val value = it.toByte()
        // Days run from 1 (Monday) to 7 (Sunday)
        return UIUtils.getHolderString(holder, when (value.toInt()) {
            1 -> R.string.fd_short_mon
            2 -> R.string.fd_short_tue
            3 -> R.string.fd_short_wed
            4 -> R.string.fd_short_thur
            5 -> R.string.fd_short_fri
            6 -> R.string.fd_short_sat
            7 -> R.string.fd_short_sun
            else -> R.string.fd_none
        })
    }
}

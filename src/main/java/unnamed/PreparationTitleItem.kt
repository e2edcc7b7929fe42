/*
 * List item for the preparation-title layout that maps timeType 1, 2 and 3 to the off-peak, peak
 * and temporary strings, and throws for any other value.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PreparationTitleItem(
    val timeType: Byte
) : BaseItem2(R.layout.item_preparation_title) {
    fun getPreparationTitleRes(): Int {
        return when (timeType.toInt()) {
            3 -> R.string.fd_temporary_preparation_time
            1 -> R.string.fd_off_peak_time
            2 -> R.string.fd_peak_time
            else -> throw IllegalArgumentException("Not support this timeType")
        }
    }
}

/*
 * Time slot range item using the selected text color, defaulting to start and end -1, id 0, no
 * delete and no overlap.
 */
package unnamed

import androidx.annotation.ColorRes
import com.dornelia.foody.nowmerchant.R

class TimeSlotSelectedStyle(
    showDelete: Boolean = false,
    startTime: Int = -1,
    endTime: Int = -1,
    slotId: Int = 0,
    overlap: Boolean = false,
) : TimeSlotRangeItem(showDelete, startTime, endTime, slotId, overlap) {
    @ColorRes
    override fun getColor(): Int =
        R.color.txt_time_selected
}

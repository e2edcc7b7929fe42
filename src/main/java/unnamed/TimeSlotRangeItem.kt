/*
 * List item for the time-slot range layout. Start and end default to -1, and getColor returns a
 * color resource that subclasses can override.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

open class TimeSlotRangeItem
constructor(var showDelete: Boolean = false, var startTime: Int = -1,
            var endTime: Int = -1, val id: Int = 0,
            var overlap: Boolean = false) : TypedItem(R.layout.item_time_slot_range) {

  open fun getColor(): Int {
    return R.color.color_de0000
  }

}

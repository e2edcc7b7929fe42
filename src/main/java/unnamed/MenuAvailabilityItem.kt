/*
 * Adapter item for the menu availability layout: enabled flag, availability defaulting true, times
 * defaulting 0, per-day settings defaulting empty.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class MenuAvailabilityItem(
    val isEnable: Boolean,
    var isAvailability: Boolean = true,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    val configTimes: List<DayAvailability> = emptyList()
) : TypedItem9(
    R.layout.menu_item_detail_menu_availability
)

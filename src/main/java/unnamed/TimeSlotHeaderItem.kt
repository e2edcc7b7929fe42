package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Header row holding a date string and a mutable selected flag, shown with the time-slot header
 * layout.
 */
class TimeSlotHeaderItem(
    val date: String,
    var selected: Boolean
) : TypedItem(R.layout.item_time_slot_header)

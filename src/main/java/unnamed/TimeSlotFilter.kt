/*
 * Accepts only items whose type is the time slot range layout or the add-new time range layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

object TimeSlotFilter : Function1<TypedItem, Boolean> {
    override fun invoke(item: TypedItem): Boolean {
        val type = item.type
        return (type == R.layout.item_time_slot_range
                || type == R.layout.item_add_new_time_range)
    }
}

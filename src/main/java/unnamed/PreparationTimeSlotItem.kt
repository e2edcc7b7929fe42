/*
 * A time slot item for the set-preparation-time layout; it passes the layout id and the time to
 * TimeSlotItem unchanged.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PreparationTimeSlotItem//-----------------------------------------------------------------------------------------
// Constructor
//-----------------------------------------------------------------------------------------
(time: PreparationTime) : TimeSlotItem(R.layout.item_set_preparation_time_slot, time) {

}

/*
 * Declares a time-slot list item that pairs a preparation time with an index and binds it to the
 * default-preparation-time slot layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class DefaultPreparationTimeSlot(time: PreparationTime, val index: Int) :
    TimeSlotItem(R.layout.item_set_default_preparation_time_slot, time)

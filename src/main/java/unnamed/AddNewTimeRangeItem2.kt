/*
 * Supplies the add-new-time-range row layout as this item's view type.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class AddNewTimeRangeItem2 :
    ViewTypeProvider() {

    override fun getViewType(): Int = R.layout.item_add_new_time_range

}

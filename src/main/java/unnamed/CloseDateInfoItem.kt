/*
 * List item holding a close-date id and a custom day, shown with the item_close_date_info layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class CloseDateInfoItem(
    var closeDateId: Int,
    var customDay: Long
) : ViewTypeProvider() {
    override fun getViewType(): Int =
        R.layout.item_close_date_info
}

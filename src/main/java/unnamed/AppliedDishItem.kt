package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * A dish a price slash frame applies to, with the frame's time text.
 */
class AppliedDishItem(
    val name: String?,
    val price: String?,
    val timeText: String
) : ListItem2() {
    override fun getLayoutId() = R.layout.item_new_discount_menu_apply
}

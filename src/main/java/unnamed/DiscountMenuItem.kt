/*
 * List item carrying a name and two price strings, drawn with the discount menu apply layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class DiscountMenuItem(
        val name: String,
        val actualPrice: String,
        val discountPrice: String,
        ) : ListItem2() {
    override fun getLayoutId() = R.layout.item_new_discount_menu_apply
}

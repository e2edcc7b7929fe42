/*
 * List item that pairs optional left and right content on the discount-menu-apply layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class DiscountMenuApplyItem (
    val leftContent: String?,
    val rightContent: CharSequence?
) : ViewTypeItem3(
    R.layout.menu_new_discount_menu_apply
)

package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Fields after discount are optional; by default the split amounts are null and totalJoinDate is
 * 0.
 */
class DiscountItem(
    val isAllMenu: Boolean,
    val isAllTopping: Boolean,
    val valueType: Byte,
    val discount: String?,
    val merchantDiscount: String? = null,
    val nowDiscount: String? = null,
    val totalJoinDate: Int = 0,
    val isFromCollection: Boolean = false
) : ListItem2() {
    override fun getLayoutId() = R.layout.item_new_discount_slash_detail
}

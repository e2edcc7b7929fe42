/*
 * A discount row drawn with the discount slash detail layout. The primary constructor carries the
 * menu and topping scope, the value type and the discount amounts. The secondary constructor
 * builds a promotion-detail row: the scope flags stay false and the merchant and now discounts
 * stay null, then it fills the mutable fields.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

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

    /**
     * These keep their defaults (0 or null) unless the secondary constructor sets them.
     */
    var status: Int = 0
    var discountType: Byte = 0
    var name: String? = null
    var maxDiscount: String? = null
    var budget: String? = null

    /**
     * A discount row of the promotion detail: the status and type of the promotion, then the
     * discount itself.
     */
    constructor(
        status: Int,
        discountType: Byte,
        valueType: Byte,
        name: String?,
        discount: String?,
        maxDiscount: String?,
        budget: String?
    ) : this(false, false, valueType, discount) {
        this.status = status
        this.discountType = discountType
        this.name = name
        this.maxDiscount = maxDiscount
        this.budget = budget
    }

    override fun getLayoutId() = R.layout.item_new_discount_slash_detail
}

/*
 * List item for the discount detail layout, holding status and type bytes plus display strings.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionDetailItem(
    val status: Byte,
    val promotionType: Byte,
    val discountValueType: Byte,
    val largeOrder: String,
    val totalDiscount: String,
    val weDiscount: String,
    val nowDiscount: String
) : ListItem2() {

    /**
     * Arguments pass positionally: promotionType fills status, discountType fills promotionType,
     * valueType fills discountValueType, merchantDiscount fills weDiscount and weDiscount fills
     * nowDiscount; a null maxPrice becomes an empty largeOrder.
     */
    constructor(
        promotionType: Byte,
        discountType: Byte,
        valueType: Byte,
        maxPrice: CharSequence?,
        discountAmount: String,
        merchantDiscount: String,
        weDiscount: String
    ) : this(promotionType, discountType, valueType, maxPrice?.toString().orEmpty(), discountAmount, merchantDiscount, weDiscount)

    override fun getLayoutId(): Int = R.layout.item_new_discount_detail
}

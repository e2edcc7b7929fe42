/*
 * Discount header row for a list, drawn from the item_new_discount_header layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class DiscountHeaderItem(
        val promotionType: Byte,
        val status: Byte,
        val creator: Int,
        val dayLeft: Int,
        val startTime: String?,
        val endTime: String?,
        val numberRestaurant: Int,
        val promotionName: String?,
        val objectType: Byte?
) : ListItem2() {

    /**
     * Maps its arguments positionally: activationType fills creator, daysOfWeek fills dayLeft,
     * maxTimes fills numberRestaurant and feSessions fills promotionName, while valueType is
     * ignored and objectType is null.
     */
    constructor(
            promotionType: Byte,
            valueType: Int,
            daysOfWeek: Int,
            activationType: Int,
            startTime: String?,
            endTime: String?,
            maxTimes: Int,
            feSessions: String,
            status: Byte
    ) : this(promotionType, status, activationType, daysOfWeek, startTime, endTime, maxTimes, feSessions, null)

    override fun getLayoutId(): Int {
        return R.layout.item_new_discount_header
    }

}

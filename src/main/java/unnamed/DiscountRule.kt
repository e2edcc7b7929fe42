/*
 * Gson model of a discount rule whose fields are filled from the named JSON keys; private setters
 * keep other code from changing them after parsing.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DiscountRule {
    @SerializedName("notification_id") var notificationId: Int = 0
        private set

    @SerializedName("name") var name: String? = null
        private set

    @SerializedName("cut_off_time")
    var cutOffTime: Long = 0
        private set

    @SerializedName("discount_type")
    var discountType: Byte = 0
        private set

    @SerializedName("discount_value")
    var discountValue: Int = 0
        private set

    @SerializedName("is_all_item")
    var isAllItem: Boolean = false
        private set

    /**
     * Starts as an empty array, so a rule without a dates key reads as having no dates rather than
     * null.
     */
    @SerializedName("dates")
    val dates: LongArray = LongArray(0)
}

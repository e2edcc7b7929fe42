/*
 * Gson request body holding voucher template, restaurant and feedback ids, all nullable. The
 * fields are private, so only serialization and toString expose them.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class VoucherTemplateListParam(
    @field:SerializedName("voucher_template_id")
    private val voucherTemplateId: Int?,
    @field:SerializedName("restaurant_id")
    private val restaurantId: Long?,
    @field:SerializedName("feedback_id")
    private val feedbackId: Int?
) {

    // Every id is filled with the placeholder -1.
    constructor() : this(RESTAURANT_ID_FAKE, RESTAURANT_ID_FAKE.toLong(), RESTAURANT_ID_FAKE)

    override fun toString(): String =
        "SendVoucherTemplateListParam(voucherTemplateId=$voucherTemplateId, restaurantId=$restaurantId, feedbackId=$feedbackId)"

    companion object {
        private val RESTAURANT_ID_FAKE = -1
    }

}

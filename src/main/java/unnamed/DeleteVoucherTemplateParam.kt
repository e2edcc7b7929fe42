/*
 * Gson-serialized request naming the voucher template and restaurant to delete; unset fields
 * default to -1 for the template id and 0 for the restaurant.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeleteVoucherTemplateParam(
    @SerializedName("voucher_template_id") val voucherTemplateId: Int = -1,
    @SerializedName("restaurant_id") val resId: Long = 0) {

    override fun toString(): String =
            "DeleteVoucherTemplateParam(voucherTemplateId=$voucherTemplateId, resId=$resId)"
}

/*
 * Gson maps the order_code JSON field into orderCode, which may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ConfirmRatingStatusInfo(
    @SerializedName("order_code")
    val orderCode: String? = ""
)

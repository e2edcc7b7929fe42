/*
 * Gson request body carrying restaurant_id, which defaults to -1 when omitted.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class GetVoucherTemplateListParam(
    @field:SerializedName("restaurant_id") val restaurantId: Int = -1
)

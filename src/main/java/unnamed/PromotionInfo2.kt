/*
 * Gson-mapped promotion record with an id, a type and a status, all private and read-only.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PromotionInfo2(
    @field:SerializedName("promotion_id")
    private val promotionId: Long,
    @field:SerializedName("promotion_type")
    private val type: Byte,
    @field:SerializedName("status")
    private val status: Byte
)

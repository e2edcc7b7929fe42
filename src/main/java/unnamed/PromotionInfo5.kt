/*
 * Gson-mapped promotion record with read-only promotion_id and promotion_type; fields missing from
 * the JSON stay 0.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PromotionInfo5 {
    @SerializedName("promotion_id")
    private var promotionId: Long = 0
    @SerializedName("promotion_type")
    private var promotionType: Byte = 0

    fun getPromotionType(): Byte {
        return promotionType
    }

    fun getPromotionId(): Long {
        return promotionId
    }
}

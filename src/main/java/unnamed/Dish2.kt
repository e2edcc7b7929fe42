/*
 * Holds one dish record that Gson fills from JSON, with each property bound to a snake_case key
 * through @SerializedName. Every property has an initializer, so a key missing from the JSON
 * leaves that default in place.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Dish2 {

    @SerializedName(value = "id")
    var dishId: Long = 0

    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "is_head")
    var isHead = false

    @SerializedName(value = "dish_type_id")
    var dishTypeId: Int = 0

    @SerializedName(value = "dish_type_name")
    var dishTypeName: String? = null

    @SerializedName(value = "description")
    var description: String? = null

    @SerializedName(value = "price")
    var price: Double = 0.0

    @SerializedName(value = "picture_url")
    var pictureUrl: String? = null

    @SerializedName(value = "is_global")
    var isGlobal: Boolean = false

    @SerializedName(value = "is_popular")
    var isPopular: Boolean = false

    @SerializedName(value = "availability")
    var availability: TransactionFilter? = null

    @SerializedName(value = "approval_status")
    var approvalStatus: DirectUpdateInfo? = null

    @SerializedName(value = "total_order")
    var totalOrder: Int = 0

    /**
     * Stays -1.0 when the JSON has no custom_price key.
     */
    @SerializedName("custom_price")
    val customPrice: Double =  -1.0

    /**
     * Empty when feedback_summaries is absent, but an explicit JSON null would still be written
     * here by Gson despite the non-null type.
     */
    @SerializedName("feedback_summaries")
    val feedbackSummaries: List<FeedbackSummary> = emptyList()

}

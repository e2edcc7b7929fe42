package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection from the JSON keys. Callers only read them through the
 * getters.
 */
class Dish2 {

    @SerializedName(value = "id")
    private var dishId: Long = 0

    @SerializedName(value = "name")
    private var name: String? = null

    @SerializedName(value = "is_head")
    private var isHead = false

    @SerializedName(value = "dish_type_id")
    private var dishTypeId: Int = 0

    @SerializedName(value = "dish_type_name")
    private var dishTypeName: String? = null

    @SerializedName(value = "description")
    private var description: String? = null

    /**
     * 0.0 stays when the JSON has no price.
     */
    @SerializedName(value = "price")
    private var price: Double = 0.0

    @SerializedName(value = "picture_url")
    private var pictureUrl: String? = null

    @SerializedName(value = "is_global")
    private var isGlobal: Boolean = false

    @SerializedName(value = "is_popular")
    private var isPopular: Boolean = false

    @SerializedName(value = "availability")
    private var availability: TransactionFilter? = null

    @SerializedName(value = "approval_status")
    private var approvalStatus: DirectUpdateInfo? = null

    @SerializedName(value = "total_order")
    private var totalOrder: Int = 0

    /**
     * -1.0 stays when the JSON has no custom_price.
     */
    @SerializedName("custom_price")
    private val customPrice: Double =  -1.0

    /**
     * This is empty when the key is absent. An explicit JSON null is still stored, because Gson
     * writes the field directly and skips the non-null type.
     */
    @SerializedName("feedback_summaries")
    private val feedbackSummaries: List<FeedbackSummary> = emptyList()

    fun getDescription(): String? {
        return description
    }

    fun getDishId(): Long {
        return dishId
    }

    fun getPictureUrl(): String? {
        return pictureUrl
    }

    fun getName(): String? {
        return name
    }

    fun getPrice(): Double {
        return price
    }

    fun getAvailability(): TransactionFilter? {
        return availability
    }

    fun getFeedbackSummaries(): List<FeedbackSummary> {
        return feedbackSummaries
    }

    fun getTotalOrder(): Int {
        return totalOrder
    }

    fun getDishTypeId(): Int {
        return dishTypeId
    }

    fun getDishTypeName(): String? {
        return dishTypeName
    }

    fun isHead(): Boolean {
        return isHead
    }

    fun isPopular(): Boolean {
        return isPopular
    }
}

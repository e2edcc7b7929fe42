/*
 * Gson model of a menu dish; raw server flags stay private and are exposed through read-only
 * derived properties, with priceInfo returning the approval status.
 */
package unnamed

import com.google.gson.annotations.SerializedName
open class Dish {
    @SerializedName("id")
    var dishId: Long = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("is_head")
    private var head: Boolean = false
    @SerializedName("dish_type_id")
    var dishTypeId: Int = 0
    @SerializedName("dish_type_name")
    var dishTypeName: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("price")
    var price: Double = 0.toDouble()
    @SerializedName("picture_url")
    var pictureUrl: String? = null
    @SerializedName("is_global")
    private var global: Boolean = false
    @SerializedName("is_popular")
    private var popular: Boolean = false
    @SerializedName("availability")
    private var availability: TransactionFilter? = null
    @SerializedName("approval_status")
    private var approvalStatus: DirectUpdateInfo? = null
    @SerializedName("custom_price")
    val customPrice: Double

    val isGlobal: Boolean
        get() = global

    val priceInfo: DirectUpdateInfo?
        get() = approvalStatus

    val isHead: Boolean
        get() = head

    /**
     * Both availability times fall back to 0 when the response carries no availability object.
     */
    val availabilityStartTime: Long
        get() = availability?.fromTime ?: 0

    val availabilityTime: Long
        get() = availability?.toTime ?: 0

    /**
     * True only when an availability object exists and its status byte equals 2; a missing object
     * gives false.
     */
    val isSoldOut: Boolean
        get() = availability?.status == 2.toByte()

    /**
     * Formats the raw price with grouping enabled via NumberFormatUtils.
     */
    val formattedPrice: String
        get() = NumberFormatUtils.getGroupedFormat(true).format(price)

    init {
        // Every new instance starts with -1.0 as its custom price.
        this.customPrice = -1.0
    }
}

package unnamed


import com.google.gson.annotations.SerializedName
open class Dish {
    @SerializedName("id")
    private var dishId: Long = 0
    @SerializedName("name")
    private var name: String? = null
    @SerializedName("is_head")
    private var head: Boolean = false
    @SerializedName("dish_type_id")
    private var dishTypeId: Int = 0
    @SerializedName("dish_type_name")
    private var dishTypeName: String? = null
    @SerializedName("description")
    private var description: String? = null
    @SerializedName("price")
    private var price: Double = 0.toDouble()
    @SerializedName("picture_url")
    private var pictureUrl: String? = null
    @SerializedName("is_global")
    private var global: Boolean = false
    @SerializedName("is_popular")
    private var popular: Boolean = false
    @SerializedName("availability")
    private var availability: TransactionFilter? = null
    @SerializedName("approval_status")
    private var approvalStatus: DirectUpdateInfo? = null
    /**
     * Set to -1.0 in init, and no code here changes it afterwards.
     */
    @SerializedName("custom_price")
    private val customPrice: Double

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

    fun getDishTypeId(): Int {
        return dishTypeId
    }

    fun getDishTypeName(): String? {
        return dishTypeName
    }

    val isGlobal: Boolean
        get() = global

    fun getApprovalStatus(): DirectUpdateInfo? {
        return approvalStatus
    }

    val isHead: Boolean
        get() = head

    /**
     * Returns availability's fromTime, or 0 when availability is null.
     */
    fun getAvailabilityId(): Long {
        return availability?.fromTime ?: 0
    }

    /**
     * Returns availability's toTime, or 0 when availability is null.
     */
    fun getAvailabilityTime(): Long {
        return availability?.toTime ?: 0
    }

    /**
     * True only when availability exists and its status equals 2. A null availability counts as
     * not sold out.
     */
    val isSoldOut: Boolean
        get() = availability?.status == 2

    fun getCustomPrice(): Double {
        return customPrice
    }

    fun getFormattedPrice(): String {
        return NumberFormatUtils.getDecimalFormat(true).format(price)
    }

    init {
        this.customPrice = -1.0
    }
}

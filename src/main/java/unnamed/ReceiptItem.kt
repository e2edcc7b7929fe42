/*
 * A Gson-mapped order row that extends OrderInfo with customer feedback, a VAT flag, rain mode,
 * notify status and a transient pin flag. Most members are read-only aliases over inherited order
 * data, so list rows can read one type. The duration property writes through setDuration into the
 * assignee's status. Several accessors carry JvmName so they do not clash with explicit methods of
 * the same JVM signature.
 */
package unnamed


import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

class ReceiptItem : OrderInfo() {
    @SerializedName("customer_feedback")
    @JvmField var customerFeedback: VoucherSendRecord? = null
    @SerializedName("has_vat")
    @JvmField var hasVat = false

    @Transient
    var isLoaded = false

    /**
     * Gives 0 when there is no feedback, otherwise the feedback's rating star.
     */
    val customerFeedbackType: Byte
        get() = if (customerFeedback == null) 0.toByte() else customerFeedback!!.ratingStar

    val customerName: String
        get() = getDeliverAddressName()

    val totalValue: Double
        get() = totalValueAmount

    val dishCount: Int
        get() = totalDish

    val distance: String
        get() = getDistanceText()

    fun getCustomerFeedback(): VoucherSendRecord? {
        return customerFeedback
    }

    fun getHasVat(): Boolean {
        return hasVat
    }

    /**
     * Divides the shipper estimate by 60 and rounds, so 150 gives 2.5, which rounds to 3; a
     * missing assignee or status counts as 0.
     */
    fun getDurationMinutes(): Int {
        return ((assignee?.status?.shipperEstimateTime ?: 0f) / 60f).roundToInt()
    }

    fun setCustomerFeedback(customerFeedback: VoucherSendRecord?) {
        this.customerFeedback = customerFeedback
    }

    fun setHasVat(hasVat: Boolean) {
        this.hasVat = hasVat
    }

    /**
     * Does nothing without an assignee; a missing status is created and assigned back so the
     * notify time is kept.
     */
    fun setDuration(receivedTimeInMillis: Long) {
        assignee?.let {
            val status = it.status ?: ShipperStatus()
            status.setLastNotifyTime(receivedTimeInMillis)
            it.status = status
        }
    }

    @SerializedName("is_rain_mode")
    @get:JvmName("rainModeOf")
    var isRainMode = false

    @SerializedName("notify_status")
    var notifyStatus = 0

    /**
     * The pin is kept in isLoaded, which the list row shows as selected.
     */
    var isPinned: Boolean
        get() = isLoaded
        set(value) {
            isLoaded = value
        }

    /**
     * The assignee's last notify time; setting it goes through setDuration.
     */
    var duration: Long
        /**
         * Gives 0 when there is no assignee or status.
         */
        @JvmName("durationOf")
        get() = assignee?.status?.lastNotifyTime ?: 0L
        /**
         * Renamed because the default setter name would clash with the explicit setDuration(Long)
         * method.
         */
        @JvmName("durationTo")
        set(value) = setDuration(value)

    val orderTime: Long
        get() = deliverTime

    val pickupTime: Long
        get() = pickTime

    /**
     * An ASAP order is new; any other order is scheduled for later.
     */
    val isNew: Boolean
        get() = isAsap()

    val orderNumber: Int
        get() = index

    val totalDishes: Int
        get() = totalDish

    val paymentType: Int
        get() = getPayToMerchantType()

    val isOnlinePayment: Boolean
        get() = isPaidToMerchant()

    val hasConfirmationIssue: Boolean
        get() = hasPendingChange()

    fun getConfirmationFlags(): Int = pendingChangeFlag

    val isHandledElsewhere: Boolean
        get() = isInstantPrep()

    /**
     * An instant-prep order never counts as acknowledged here, even when the acknowledged flag is
     * set.
     */
    val isAcknowledgedByYou: Boolean
        get() = isAcknowledged && !isHandledElsewhere

    val stateCode: Int
        get() = getOrderStatus()

    val needsReconfirm: Boolean
        get() = hasValidConfirmInfo() && !isInstantOrAcknowledged()

    val isDeliveryOrder: Boolean
        get() = isDeliveryByRestaurant()

    val driver: StaffMember?
        get() = assignee

    val isDriverArrived: Boolean
        get() = hasAssigneeLocation()

    val durationMinutes: Int
        /**
         * Renamed because the default getter name would clash with the explicit
         * getDurationMinutes() method.
         */
        @JvmName("durationMinutesOf")
        get() = getDurationMinutes()

    /**
     * Scheduled rows: the booked delivery time in seconds and the row's texts.
     */
    fun bookingTime(): Long = deliverTime

    fun status(): Int = status

    fun title(): String = customerName

    /**
     * A null order code becomes an empty string here, while name keeps the null.
     */
    fun code(): String = orderCode ?: ""

    val name: String?
        get() = orderCode

    fun orderValue(): Double = totalValue

    fun paymentMethod(): Int = getPayToMerchantType()

    fun isPaySoon(): Boolean = isPaidToMerchant()

    fun quantity(): Int = totalDish

    fun description(): String = getDeliverAddressName()
}

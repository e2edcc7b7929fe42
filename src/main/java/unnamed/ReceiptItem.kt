package unnamed


import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

class ReceiptItem : OrderInfo() {
    @SerializedName("customer_feedback")
    @JvmField var customerFeedback: VoucherSendRecord? = null
    @SerializedName("has_vat")
    @JvmField var hasVat = false

    /**
     * Marked transient, so field-based serializers skip it.
     */
    @Transient
    var isLoaded = false

    /**
     * 0 means no feedback is attached.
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

    fun getDurationMinutes(): Int {
        // Seconds to whole minutes, rounded to nearest: 150 gives 3, 149 gives 2. No assignee or
        // status gives 0.
        return ((assignee?.status?.shipperEstimateTime ?: 0f) / 60f).roundToInt()
    }

    fun setCustomerFeedback(customerFeedback: VoucherSendRecord?) {
        this.customerFeedback = customerFeedback
    }

    fun setHasVat(hasVat: Boolean) {
        this.hasVat = hasVat
    }

    /**
     * Does nothing without an assignee. A missing status is created so the time is kept.
     */
    fun setDuration(receivedTimeInMillis: Long) {
        assignee?.let {
            val status = it.status ?: ShipperStatus()
            status.setLastNotifyTime(receivedTimeInMillis)
            it.status = status
        }
    }

}

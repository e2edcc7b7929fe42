/*
 * Order detail decoded by Gson from JSON. It adds fields on top of OrderInfo and derives display
 * values from them. Most read-only properties expose a field under another name; the rest compute
 * amounts from the discount list, the bill and the payment state. featureFlags is not read from
 * the JSON and stays 0 until code assigns it, so both flag checks return false before that.
 */
package unnamed

import android.content.Context
import com.google.gson.annotations.SerializedName

class OrderDetail : OrderInfo() {
    @SerializedName("is_remove_plastic")
    var removePlastic: Boolean? = null
    @SerializedName("allow_note")
    var allowNote = false
    @SerializedName("order_time")
    var orderTime: Long = 0
    @SerializedName("note")
    var note: String? = null
    @SerializedName("merchant_note")
    var merchantNote: String? = null
    @SerializedName("note_for_shipper")
    var noteForShipper: String? = null
    @SerializedName("cs_note")
    var csNote: String? = null
    /**
     * Its type decides formattedTotal and paymentType, and its state decides isPaid.
     */
    @SerializedName("customer_pay")
    var customerPay: TypeState? = null
    @SerializedName("order_user")
    var orderUser: CustomerProfile? = null
    @SerializedName("vat")
    var vat: InvoiceInfo? = null
    @SerializedName("customer_feedback")
    var customerFeedback: VoucherSendRecord? = null
    @SerializedName("order_value_amount")
    var orderValueAmount: Double = 0.0
    @SerializedName("extra_fee_amount")
    var extraFeeAmount: Double = 0.0
    @SerializedName("commission")
    var commission: AmountValue? = null
    @SerializedName("merchant_discounts")
    var merchantDiscounts: List<AmountDetail>? = null
    @SerializedName("customer_bill")
    var customerBill: FeeBreakdown? = null
    @SerializedName("foody_service_id")
    var foodyServiceId: Int = 0
    @SerializedName("serial")
    var serial: String? = null

    @SerializedName("user_tag")
    var userTag: String = ""

    @SerializedName("is_est_ready_pending")
    var isEstReadyPending = false

    @SerializedName("is_joker")
    var isJoker = false

    @SerializedName("admin_note")
    var adminNote: String? = null

    @SerializedName("merchant_receivable")
    var receivable: Double = 0.0

    /**
     * Gson builds the object through the no-arg constructor, so this stays empty when the JSON has
     * no order_items key.
     */
    @SerializedName("order_items")
    var orderItems: List<OrderDish> = emptyList()

    /**
     * Shows the bill total only when customerPay has type 1. Any other type, or no customerPay,
     * shows 0.0, and so does a missing bill.
     */
    val formattedTotal: String
        get() = UIUtils.getCurrencyWithSymbol(
            if (customerPay?.getType() != 1)
                0.0
            else
                customerBill?.totalAmount ?: 0.0)

    /**
     * Sum of every discount amount; 0.0 when the list is null or empty.
     */
    val merchantDiscountTotal: Double
        get() {
            var total = 0.0
            for (amountDetail in merchantDiscounts ?: emptyList()) {
                total += amountDetail.amount
            }
            return total
        }

    /**
     * Only entries of type 5 count. With amounts 10 (type 5) and 4 (type 2), this gives 10 and
     * nonMerchantFundedDiscount gives 4. The two always add up to merchantDiscountTotal.
     */
    val merchantFundedDiscount: Double
        get() {
            var total = 0.0
            for (amountDetail in merchantDiscounts ?: emptyList()) {
                total += if (amountDetail.type == 5.toByte())
                    amountDetail.amount
                else
                    0.0
            }
            return total
        }

    val nonMerchantFundedDiscount: Double
        get() {
            var total = 0.0
            for (amountDetail in merchantDiscounts ?: emptyList()) {
                total += if (amountDetail.type != 5.toByte())
                    amountDetail.amount
                else
                    0.0
            }
            return total
        }

    @SerializedName("is_airpay_enabled")
    var isAirpayEnabled = false

    val extraFee: Double
        get() = extraFeeAmount

    val fees: FeeBreakdown?
        get() = customerBill

    /**
     * Builds a new PaymentType on each read; null when customerPay is absent.
     */
    val paymentType: PaymentType?
        get() = customerPay?.let { PaymentType(it.getType()) }

    /**
     * Empty string when orderUser or its name is null; customerPhone works the same way.
     */
    val customerName: String
        get() = orderUser?.getName() ?: ""

    val customerPhone: String
        get() = orderUser?.getPhone() ?: ""

    /**
     * The property orderValueAmount already has a JVM getter named getOrderValueAmount, so JvmName
     * gives this function a different JVM name to avoid a clash; the next two do the same.
     */
    @JvmName("orderValueAmountOf")
    fun getOrderValueAmount(): Double = orderValueAmount

    @JvmName("merchantFundedDiscountOf")
    fun getMerchantFundedDiscount(): Double = merchantFundedDiscount

    @JvmName("nonMerchantFundedDiscountOf")
    fun getNonMerchantFundedDiscount(): Double = nonMerchantFundedDiscount

    @SerializedName("is_rain_mode")
    var rainMode = false

    /**
     * The restaurant's feature flags, copied from the data cache when the detail is shown.
     */
    @Transient
    var featureFlags: Long = 0

    /**
     * Index 7 gives "7"; an index of 0 or below gives null.
     */
    val shortCode: String?
        get() = if (index > 0) index.toString() else null

    /**
     * Returns the restaurant id from OrderInfo, not an order id.
     */
    val id: Long
        get() = getRestaurantId()

    val vatDeliverFee: InvoiceInfo?
        get() = vat

    val receiver: ContactInfo?
        get() = deliverAddress

    val deliveryAddress: String?
        get() = deliverAddress?.address

    val subTotal: Double
        get() = customerBill?.subTotal ?: 0.0

    val itemCount: Int
        get() = totalDish

    val cancelSetting: TypeState?
        get() = customerPay

    /**
     * Same value as merchantDiscountTotal.
     */
    val total: Double
        get() = merchantDiscountTotal

    val payment: AmountValue?
        get() = commission

    val customerPaid: Double
        get() = totalValueAmount

    val prepareInfo: TimeInfo?
        get() = confirmInfo

    val deliveredTime: Long
        get() = actualDeliverTime

    val createdTime: Long
        get() = orderTime

    val estimatedTime: Long
        get() = deliverTime

    val pingDetail: ShipperStatus?
        get() = assignee?.status

    val customerFeedbackItem: VoucherSendRecord?
        get() = customerFeedback

    fun isRainMode(): Boolean = rainMode

    fun getForeFoodyId2(): Int = foodyServiceId

    /**
     * True only when customerPay's state is 2; false when customerPay is null.
     */
    fun isPaid(): Boolean = customerPay?.getState() == 2

    fun isUrgent(): Boolean = isAsap()

    fun hasInvoice(): Boolean = vat != null

    /**
     * Tests bit 15 (32768). With featureFlags 32800, which is 32768 + 32, both this check and the
     * bit 5 check return true.
     */
    fun isFlagBit15Set(): Boolean = (featureFlags and 32768L) != 0L

    fun isFlagBit5Set(): Boolean = (featureFlags and 32L) != 0L

    /**
     * Forwards to OrderInfo's setAcknowledged.
     */
    fun setNotifiedDriver(notified: Boolean) = setAcknowledged(notified)

    fun orderCode(): String? = orderCode

    fun buildContactPairs(context: Context): List<Pair<String, String>> =
        OrderUtils.buildContactPairs(this, context)
}

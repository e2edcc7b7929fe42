/*
 * Abstract order model filled by Gson from JSON keys. Its methods turn raw codes (confirm type,
 * order status, delivery method, pay state) into flags. Several fields are private and reached
 * only through explicit getters and setters, and the properties at the end are aliases over those
 * methods. Predicates build on each other: isPendingDeliveryConfirm combines hasValidConfirmInfo,
 * isInstantOrAcknowledged and orderStatus. Times are compared in seconds, because
 * getElapsedSinceConfirm divides the current millisecond clock by 1000.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Locale

abstract class OrderInfo {
    @SerializedName("code")
    var orderCode: String? = null

    @SerializedName("status")
    var status = 0

    /**
     * Private, and read and written only through getOrderStatus and setOrderStatus.
     */
    @SerializedName("order_status")
    private var orderStatus = 0

    @SerializedName("total_dish")
    var totalDish = 0

    @SerializedName("total_value_amount")
    var totalValueAmount = 0.0

    @SerializedName("pick_time")
    var pickTime: Long = 0

    @SerializedName("deliver_time")
    var deliverTime: Long = 0

    @SerializedName("actual_pick_time")
    var actualPickTime: Long = 0

    @SerializedName("actual_deliver_time")
    var actualDeliverTime: Long = 0

    @SerializedName("index")
    var index = 0

    @SerializedName("is_acknowledge")
    private var isAcknowledge = false

    @SerializedName("pending_change_flag")
    var pendingChangeFlag = 0

    @SerializedName("is_asap")
    private var isAsap = false

    @SerializedName("confirm_info")
    var confirmInfo: TimeInfo? = null

    @SerializedName("cancel_info")
    var cancelInfo: OrderCancelInfo? = null

    @SerializedName("deliver_address")
    var deliverAddress: ContactInfo? = null

    @SerializedName("shipping_info")
    var shippingInfo: DistanceMethod? = null

    @SerializedName("pay_to_merchant")
    var payToMerchant: TypeState? = null

    @SerializedName("assignee")
    var assignee: StaffMember? = null

    @SerializedName("is_done")
    var isDone = false

    @SerializedName("restaurant_id")
    private var restaurantId: Long = 0

    @SerializedName("merchant_confirm_time")
    var merchantConfirmTime: Long = 0

    @SerializedName("instant_prep_time")
    var instantPrepTime = 0

    @SerializedName("is_instant_prep")
    private var isInstantPrep = false

    @SerializedName("delivery_by")
    var deliveryBy = 1

    /**
     * True if either the instant-prep flag or the acknowledge flag is set.
     */
    fun isInstantOrAcknowledged(): Boolean {
        return isInstantPrep || isAcknowledge
    }

    fun isAsap(): Boolean {
        return isAsap
    }

    /**
     * Returns false when there is no assignee. Otherwise it returns true when the assignee has a
     * non-empty name or a non-empty phone.
     */
    fun hasEmptyAssignee(): Boolean {
        val assignee = assignee ?: return false
        return !assignee.name.isNullOrEmpty() || !assignee.phone.isNullOrEmpty()
    }

    /**
     * All three conditions must hold. For example, confirm type 4, not acknowledged, not
     * instant-prep and status 22 gives true. The same order after setAcknowledged(true) gives
     * false.
     */
    fun isPendingDeliveryConfirm(): Boolean {
        return (
            hasValidConfirmInfo() &&
                !isInstantOrAcknowledged() &&
                orderStatus == 22
        )
    }

    /**
     * True only for confirm types 3 and 4. A null confirmInfo gives false.
     */
    fun hasValidConfirmInfo(): Boolean {
        val confirmInfo = confirmInfo ?: return false
        return (
            confirmInfo
                .type.toInt() == 3 || confirmInfo
                .type.toInt() == 4
            )
    }

    /**
     * Needs shipping method 3 and a deliver address with a name or a phone. Any missing piece
     * returns false.
     */
    fun hasShippingAddress(): Boolean {
        val shippingInfo = shippingInfo ?: return false
        if (shippingInfo.method != 3) {
            return false
        }
        val address = deliverAddress ?: return false
        return !address.contactName.isNullOrEmpty() || !address.phone.isNullOrEmpty()
    }

    fun isDeliveryByRestaurant(): Boolean {
        return deliveryBy == 2
    }

    fun isInstantPrep(): Boolean {
        return isInstantPrep
    }

    /**
     * Seconds past the confirm time plus the prep minutes. For example, a confirm at 1000 s with 5
     * minutes of prep sets a deadline of 1300. At 1400 s this returns 100, and before the deadline
     * it is negative.
     */
    fun getElapsedSinceConfirm(): Long {
        return System.currentTimeMillis() / 1000 - (merchantConfirmTime + instantPrepTime * 60)
    }

    /**
     * True only when payToMerchant exists and its state is 2.
     */
    fun isPaidToMerchant(): Boolean {
        val payToMerchant = payToMerchant
        return payToMerchant != null && payToMerchant.getState() == 2
    }

    /**
     * Type 4 alone, so every rejected order also passes hasValidConfirmInfo.
     */
    fun isConfirmRejected(): Boolean {
        val confirmInfo = confirmInfo
        return confirmInfo != null && confirmInfo.type.toInt() == 4
    }

    /**
     * Needs both an assignee and a non-null status, and then defers to status.isArrived().
     */
    fun hasAssigneeLocation(): Boolean {
        val assignee = assignee ?: return false
        val status = assignee.status
        return status != null && status.isArrived()
    }

    /**
     * Any positive flag counts. Zero or a negative value means no pending change.
     */
    fun hasPendingChange(): Boolean {
        return pendingChangeFlag > 0
    }

    fun setAcknowledged(acknowledged: Boolean) {
        isAcknowledge = acknowledged
    }

    fun setAsap(asap: Boolean) {
        isAsap = asap
    }

    fun setInstantPrep(instantPrep: Boolean) {
        isInstantPrep = instantPrep
    }

    /**
     * Returns 0 when there is no cancel info.
     */
    fun getCancelTime(): Long {
        val cancelInfo = cancelInfo
        return if (cancelInfo != null) cancelInfo.time else 0
    }

    fun setOrderStatus(orderStatus: Int) {
        this.orderStatus = orderStatus
    }

    /**
     * Returns an empty string when there is no address or the name is null, never null.
     */
    fun getDeliverAddressName(): String {
        return deliverAddress?.contactName ?: ""
    }

    fun setRestaurantId(restaurantId: Long) {
        this.restaurantId = restaurantId
    }

    /**
     * Locale.US keeps the decimal separator a dot. For example, a distance of 2.36 gives "2.4 km",
     * and missing shipping info gives "0.0 km".
     */
    fun getDistanceText(): String {
        val format = "%.01f km"
        val shippingInfo = shippingInfo
        val distance = if (shippingInfo != null) shippingInfo.distance else 0.0
        return String.format(Locale.US, format, distance)
    }

    fun getOrderStatus(): Int {
        return orderStatus
    }

    /**
     * Falls back to type 1 when payToMerchant is null.
     */
    fun getPayToMerchantType(): Int {
        val payToMerchant = payToMerchant
        return if (payToMerchant != null) payToMerchant.getType() else 1
    }

    fun getDeliverAddressPhone(): String {
        return deliverAddress?.phone ?: ""
    }

    fun getRestaurantId(): Long {
        return restaurantId
    }

    /**
     * Confirm type 2, which is outside the 3/4 pair checked by hasValidConfirmInfo.
     */
    fun isConfirmedByMerchant(): Boolean {
        val confirmInfo = confirmInfo
        return confirmInfo != null && confirmInfo.type.toInt() == 2
    }

    val isAcknowledged: Boolean
        get() = isAcknowledge

    /**
     * Same result as hasValidConfirmInfo: true for confirm types 3 or 4.
     */
    val needsAcknowledgement: Boolean
        get() = hasValidConfirmInfo()

    val isMerchantDelivery: Boolean
        get() = isDeliveryByRestaurant()

    /**
     * deliveryBy starts at 1, so a new order counts as neither pickup nor merchant delivery.
     */
    val isPickup: Boolean
        get() = deliveryBy == 3

    /**
     * True when deliveryBy is neither 2 nor 3 and the order is not instant-prep. The default
     * deliveryBy of 1 with instant prep off gives true.
     */
    val isShipperDelivery: Boolean
        get() = !isDeliveryByRestaurant() && !isInstantPrep() && !isPickup

    /**
     * The JVM getter is renamed because the default name would clash with the
     * getDeliverAddressName() method above. The same applies to the phone property below.
     */
    @get:JvmName("deliverAddressNameText")
    val deliverAddressName: String
        get() = getDeliverAddressName()

    @get:JvmName("deliverAddressPhoneText")
    val deliverAddressPhone: String
        get() = getDeliverAddressPhone()
}

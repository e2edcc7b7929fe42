package unnamed

/**
 * The order detail as the processing list reads it.
 */
val OrderDetail.isCod: Boolean
    get() = customerPay?.getType() == 1

val OrderDetail.orderId: Long
    get() = getRestaurantId()

val OrderDetail.refId: String?
    get() = serial

/**
 * The pick time in seconds (the server's pick_time): the card's pickup texts and a delay count from it.
 */
val OrderDetail.deliveryTime: Long
    get() = pickTime

val OrderDetail.user: OrderUserInfo?
    get() = orderUser?.let {
        OrderUserInfo(it.getName(), userTag, it.getLatestRating().toInt(), it.getTotalOrders())
    }

val OrderDetail.deliveryInfo: ContactInfo?
    get() = deliverAddress

val OrderDetail.noteForCallCenter: String?
    get() = csNote

val OrderDetail.noteForMerchant: String?
    get() = merchantNote

val OrderDetail.noteForCustomer: String?
    get() = note

val OrderDetail.noteForDriver: String?
    get() = noteForShipper

val OrderDetail.collectAmount: String
    get() = formattedTotal

val OrderDetail.fee: FeeBreakdown?
    get() = customerBill

val OrderDetail.discounts: List<AmountDetail>?
    get() = merchantDiscounts

/**
 * The pay-to-merchant state, which an order status update replaces.
 */
var OrderDetail.statusInfo: TypeState?
    get() = payToMerchant
    set(value) {
        payToMerchant = value
    }

val OrderApi.PayStatusResponse.PayStatusData.statusInfo: TypeState?
    get() = payToMerchant

val AmountValue.rate: Double
    get() = value

fun Double.toMoneyString(): String = formatFloorWithDong()

fun Double.toPriceString(): String = formatFloorWithDong()

/**
 * Null gives 0.
 */
fun longOrZero(value: Long?): Long = value ?: 0L

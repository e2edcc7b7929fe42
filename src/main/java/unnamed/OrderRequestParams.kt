package unnamed

/**
 * Which order an order action applies to, and for which referral.
 */
class OrderRequestParams(val referralId: Long, val orderId: String?)

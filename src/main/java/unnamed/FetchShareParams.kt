package unnamed

/**
 * The order whose share content is loaded.
 */
class FetchShareParams(@JvmField val referralId: Long, @JvmField val orderId: String?)

package unnamed

/**
 * An event about one booking of a referral, of the given EventType.
 */
open class OrderEventMessage(val type: Int, val orderId: String?, val referralId: Long)

package unnamed

/**
 * The customer of an order: level is the latest rating level, tag the customer's tag.
 */
class OrderUserInfo(
    val name: String?,
    val tag: String?,
    val level: Int,
    val totalOrder: Int
)

package unnamed

/**
 * One dish of a price-slash draft as the summary and the submit step read it: its frame, id and
 * display prices.
 */
class DiscountInputTime(
    val frameIndex: Int,
    val id: Long,
    val name: String,
    val actualPrice: String,
    val discountPrice: String
)

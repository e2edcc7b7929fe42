package unnamed

/**
 * Every field has a default: 0 for id and quantity, 0.0 for prices, null for name.
 */
class CartItem {

    @JsonKey("id")
    val id: Long = 0

    @JsonKey("name")
    val name: String? = null

    @JsonKey("quantity")
    val quantity: Int = 0

    @JsonKey("discount_price")
    val discountPrice: Double = 0.0

    @JsonKey("original_price")
    private val originalPrice: Double = 0.0

}

package unnamed

class DiscountInfo {
  @oi2("discount_price")
  val discountPrice = 0.0

  /**
   * Nullable rather than empty by default, so callers must check for null.
   */
  @oi2("dishes")
  val dishes: ArrayList<Dish>? = null

  class Dish {
    @oi2("dish_id")
    val dishId = 0L

    @oi2("name")
    val name: String? = null

    @oi2("price")
    val price = 0.0

    @oi2("picture_url")
    val pictureUrl: String? = null
  }
}

/*
 * Gson-mapped discount data: a discount price, an optional list of time range strings and optional
 * dishes, each with id, name, price and picture URL. Fields missing from the JSON keep their zero
 * or null defaults.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DiscountInfo {
  @SerializedName("discount_price")
  val discountPrice = 0.0

  @SerializedName("dishes")
  val dishes: ArrayList<Dish>? = null

  @SerializedName("time_range")
  val timeRange: List<String>? = null

  class Dish {
    @SerializedName("dish_id")
    val dishId = 0L

    @SerializedName("name")
    val name: String? = null

    @SerializedName("price")
    val price = 0.0

    @SerializedName("picture_url")
    val pictureUrl: String? = null
  }
}

/*
 * Gson request body that pairs an optional discount price with the ids of the dishes it applies
 * to.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DishDiscountRequest(

    @SerializedName("discount_price")
    private val discountPrice: Double?,
    dishIds: List<Long>,
) {

  @SerializedName("dish_ids")
  private val dishIds: List<Long> = dishIds
}

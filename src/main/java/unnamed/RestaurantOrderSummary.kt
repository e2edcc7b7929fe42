/*
 * Gson model of one restaurant's order totals. Fields default to zero, null or an empty list when
 * the JSON omits them.
 */
package unnamed

import com.google.gson.annotations.SerializedName
class RestaurantOrderSummary {
	@SerializedName("value_sum")
	val valueSum: Double = 0.0

	@SerializedName("restaurant_id")
	val restaurantId: Long = 0L

	@SerializedName("restaurant_name")
	val restaurantName: String? = null

	@SerializedName("order_codes")
	val orderCodes: List<String> = emptyList()
}

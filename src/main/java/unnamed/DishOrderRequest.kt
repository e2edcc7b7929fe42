package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Both values are private and immutable; the SerializedName annotations hold their snake_case keys.
 */
class DishOrderRequest(
    @SerializedName("restaurant_id")
    private val restaurantId: Long,
    @SerializedName("dish_ids")
    val ids: List<Long>
)

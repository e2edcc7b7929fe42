package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Serialized by Gson as the request body of the dish type create and update calls.
 */
class RestaurantDishTypesRequest constructor(resId: Long, dishTypes: List<DishType>) {
    @SerializedName("restaurant_id")
    private val restaurantId: Long = resId

    @SerializedName("dish_types")
    private val dishTypes = dishTypes
}

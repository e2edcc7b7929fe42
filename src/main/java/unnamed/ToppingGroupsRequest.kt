/*
 * Request body that Gson serialises as restaurant_id and topping_groups. Both fields are private
 * and set only through the constructor.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ToppingGroupsRequest constructor(resId: Long, toppingTypes: List<DishType>) {
    @SerializedName("restaurant_id")
    private val restaurantId: Long = resId

    @SerializedName("topping_groups")
    private val toppingGroups = toppingTypes
}

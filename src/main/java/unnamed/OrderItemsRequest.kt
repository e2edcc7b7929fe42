/*
 * Gson request body listing an order's dish items and topping items with their prices. The nested
 * types carry the ids and price of each line.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class OrderItemsRequest(dishes: List<DishItem>, toppings: List<ToppingItem>) {
    /**
     * Null when built from an empty list; see init.
     */
    @SerializedName("dishes")
    private val dishes: List<DishItem>?

    @SerializedName("toppings")
    private val toppings: List<ToppingItem>?

    /**
     * Dish of an order.
     */
    class DishItem(
        @field:SerializedName("order_item_id") private val orderItemId: Long,
        @field:SerializedName("dish_id") private val dishId: Long,
        @field:SerializedName("price") private val price: Double
    )

    /**
     * Topping of an order.
     */
    class ToppingItem(
        @field:SerializedName("order_item_id") private val orderItemId: Long,
        @field:SerializedName("dish_id") private val dishId: Long,
        @field:SerializedName("topping_id") private val toppingId: Long,
        @field:SerializedName("price") private val price: Double
    )

    /**
     * Empty lists become null, so a default Gson instance omits those keys instead of sending
     * empty arrays; for example, dishes only and no toppings yields no toppings key.
     */
    init {
        this.dishes = if (dishes.isEmpty()) null else dishes
        this.toppings = if (toppings.isEmpty()) null else toppings
    }
}

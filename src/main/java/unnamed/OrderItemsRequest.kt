package unnamed

class OrderItemsRequest(dishes: List<DishItem>, toppings: List<ToppingItem>) {
    @oi2("dishes")
    private val dishes: List<DishItem>?

    @oi2("toppings")
    private val toppings: List<ToppingItem>?

    /**
     * Dish of an order.
     */
    class DishItem(
        @field:oi2("order_item_id") private val orderItemId: Long,
        @field:oi2("dish_id") private val dishId: Long,
        @field:oi2("price") private val price: Double
    )

    /**
     * Topping of an order.
     */
    class ToppingItem(
        @field:oi2("order_item_id") private val orderItemId: Long,
        @field:oi2("dish_id") private val dishId: Long,
        @field:oi2("topping_id") private val toppingId: Long,
        @field:oi2("price") private val price: Double
    )

    /**
     * An empty list is stored as null rather than as an empty list; for example, an order without
     * toppings gets toppings = null.
     */
    init {
        this.dishes = if (dishes.isEmpty()) null else dishes
        this.toppings = if (toppings.isEmpty()) null else toppings
    }
}

package unnamed

/**
 * Empty lists are stored as null, so a request with no dishes carries null under "dishes" instead
 * of an empty array.
 */
class DishToppingRequest(
    dishes: List<DishItem>,
    toppings: List<ToppingItem>
) {
    @SerializedName("dishes")
    private val dishes: List<DishItem>?

    @SerializedName("toppings")
    private val toppings: List<ToppingItem>?

    init {
        // Only emptiness is checked; a non-empty list is kept as given, duplicates included.
        this.dishes = dishes
            .takeIf { it.isNotEmpty() }
        this.toppings = toppings
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Zero or negative times mean "unset" and become null. Positive times are divided by 1000 with
     * truncation, e.g. 90_500 becomes 90.
     */
    class DishItem(
        orderDishId: Long,
        dishId: Long,
        from: Long,
        to: Long
    ) {
        @SerializedName("order_item_id")
        private val orderItemId: Long

        @SerializedName("dish_id")
        private val dishId: Long

        @SerializedName("from_time")
        private val fromTime: Long?

        @SerializedName("to_time")
        private val toTime: Long?

        init {
            this.orderItemId = orderDishId
            this.dishId = dishId
            this.fromTime = from
                .takeIf { it > 0L }
                ?.div(1000)
            this.toTime = to
                .takeIf { it > 0L }
                ?.div(1000)
        }
    }

    /**
     * Same time rule as DishItem: non-positive becomes null, otherwise divided by 1000, e.g. 1_999
     * becomes 1.
     */
    class ToppingItem(
        orderDishId: Long,
        toppingId: Long,
        from: Long,
        to: Long
    ) {
        @SerializedName("order_item_id")
        private val orderItemId: Long

        @SerializedName("topping_id")
        private val toppingId: Long

        @SerializedName("from_time")
        private val fromTime: Long?

        @SerializedName("to_time")
        private val toTime: Long?

        init {
            this.orderItemId = orderDishId
            this.toppingId = toppingId
            this.fromTime = from
                .takeIf { it > 0L }
                ?.div(1000)
            this.toTime = to
                .takeIf { it > 0L }
                ?.div(1000)
        }
    }
}

package unnamed

/**
 * Create and update calls pair up per request type, each returning an untyped t77.
 */
interface PriceApi {
    fun createCategory(categoryRequest: CategoryRequest): t77<Any>

    fun createToppingGroups(toppingGroupsRequest: ToppingGroupsRequest): t77<Any>

    fun createDishTypes(opsMoreDataRequest: RestaurantDishTypesRequest): t77<Any>

    fun updateToppingGroups(toppingGroupsRequest: ToppingGroupsRequest): t77<Any>

    fun updateCategory(categoryRequest: CategoryRequest): t77<Any>

    fun updateDishTypes(opsMoreDataRequest: RestaurantDishTypesRequest): t77<Any>
}

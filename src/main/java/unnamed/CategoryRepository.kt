package unnamed

import io.reactivex.Single

/**
 * Dish category and topping group edits. Each call emits a value on success and fails otherwise.
 */
interface CategoryRepository {
    fun createDishCategories(requestParam: RestaurantDishTypesRequest): Single<Any>

    fun createToppingCategories(requestParam: ToppingGroupsRequest): Single<Any>

    fun deleteDishCategory(requestParam: CategoryRequest): Single<Any>

    fun deleteToppingCategory(requestParam: CategoryRequest): Single<Any>

    fun updateDishCategories(requestParam: RestaurantDishTypesRequest): Single<Any>

    fun updateToppingCategories(requestParam: ToppingGroupsRequest): Single<Any>
}

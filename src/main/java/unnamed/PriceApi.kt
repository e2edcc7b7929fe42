package unnamed


import io.reactivex.Observable
/**
 * Create and update calls pair up per request type, each returning an untyped Observable.
 */
interface PriceApi {
    fun createCategory(categoryRequest: CategoryRequest): Observable<Any>

    fun createToppingGroups(toppingGroupsRequest: ToppingGroupsRequest): Observable<Any>

    fun createDishTypes(opsMoreDataRequest: RestaurantDishTypesRequest): Observable<Any>

    fun updateToppingGroups(toppingGroupsRequest: ToppingGroupsRequest): Observable<Any>

    fun updateCategory(categoryRequest: CategoryRequest): Observable<Any>

    fun updateDishTypes(opsMoreDataRequest: RestaurantDishTypesRequest): Observable<Any>
}

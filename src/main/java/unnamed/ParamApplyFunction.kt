/*
 * Rx function that casts each value to a String and returns the dish types fetched for it with the
 * stored request; other types throw.
 */
package unnamed


import io.reactivex.functions.Function
class ParamApplyFunction(
    private val owner: ShopRequestHandler,
    private val requestParam: RestaurantDishTypesRequest
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return owner.categoryService.fetchDishTypes(t as String, requestParam)
    }

}

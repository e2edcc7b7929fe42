/*
 * Maps each string to categoryService.load, with one fixed request parameter shared by every call.
 */
package unnamed

class RequestMapper4(
    private val outer: ShopRequestHandler, private val requestParam: RestaurantDishTypesRequest
) : ValueMapper<String, Any> {
    override fun apply(it: String): Any {
        return outer.categoryService.load(it, requestParam)
    }
}

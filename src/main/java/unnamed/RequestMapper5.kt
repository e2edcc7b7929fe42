/*
 * Maps an emitted spot id to a category fetch with the stored request; a non-String input throws
 * ClassCastException.
 */
package unnamed


import io.reactivex.functions.Function
class RequestMapper5(
    val owner: ShopRequestHandler,
    val requestParam: CategoryRequest
) : Function<Any?, Any> {
    override fun apply(o: Any?): Any {
        val spotId = o as String
        return owner.categoryService.fetchCategories(
            spotId,
            requestParam
        )
    }
}

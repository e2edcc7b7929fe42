/*
 * RxJava mapper that casts each value to a String id and returns the topping-group call for it. A
 * non-String input throws ClassCastException.
 */
package unnamed


import io.reactivex.functions.Function
class RepositoryMapper2(
    private val repository: ShopRequestHandler,
    private val requestParam: ToppingGroupsRequest
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        val returnId = t as String
        return repository.categoryService.getToppingGroups(returnId, requestParam)
    }
}

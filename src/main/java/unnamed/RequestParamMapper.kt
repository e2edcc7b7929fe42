/*
 * RxJava Function mapping each string to categoryService.updateToppingGroups with the held request
 * parameters.
 */
package unnamed


import io.reactivex.functions.Function
class RequestParamMapper (val parent: ShopRequestHandler, val requestParam: ToppingGroupsRequest) : Function<String, Any> {
    override fun apply(t: String): Any {
        return parent.categoryService.updateToppingGroups(t, requestParam)
    }

}

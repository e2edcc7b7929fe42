/*
 * Turns a paged response into its result list, cast to ArrayList<NamedIdItem>, when isSuccess is
 * true. Otherwise it emits an ErrorResponse built from the response's result.
 */
package unnamed

import io.reactivex.functions.Function

import io.reactivex.Observable
object ResponseUnwrapper2 : Function<BaseResponse<PagedResponse<Any>>, Observable<ArrayList<NamedIdItem>>> {
    override fun apply(baseResponse: BaseResponse<PagedResponse<Any>>): Observable<ArrayList<NamedIdItem>> {
        return if (baseResponse.isSuccess) {
            Observable.just(baseResponse.reply?.resultList as ArrayList<NamedIdItem>)
        } else {
            Observable.error(ErrorResponse(baseResponse.result))
        }
    }
}

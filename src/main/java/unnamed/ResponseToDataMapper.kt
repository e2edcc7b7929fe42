/*
 * RxJava mapping function: a successful response emits the resultList of its PagedResponse reply,
 * and a failure becomes an error carrying the result code.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseToDataMapper : Function<BaseResponse<*>, Observable<ArrayList<NamedIdItem>>> {
    override fun apply(response: BaseResponse<*>): Observable<ArrayList<NamedIdItem>> =
        if (response.isSuccess) {
            // The casts are unchecked, so a reply of another type throws ClassCastException.
            var data = response.reply as PagedResponse<*>?
            Observable.just(data?.resultList as ArrayList<NamedIdItem>)
        } else {
            Observable.error(ErrorResponse(response.result))
        }
}

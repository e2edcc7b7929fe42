/*
 * Rx step that emits a successful response's result, or fails the stream with the view model
 * mapped from the failed response.
 */
package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
object ResponseMapper : Function<BaseResponse<*>, Observable<*>> {
    override fun apply(response: BaseResponse<*>): Observable<*> {
        return if (response.isSuccess) {
            Observable.just(response.result)
        } else {
            val vm = UIUtils.mapToVm(response)
            Observable.error<Any>(vm)
        }
    }
}

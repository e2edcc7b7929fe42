/*
 * Turns a successful response into a single placeholder value and a failed one into an error built
 * by UIUtils.mapToVm.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseMapper2 : Function<BaseResponse<*>, Observable<Any>> {
    override fun apply(baseResponse: BaseResponse<*>): Observable<Any> {
        return if (baseResponse.isSuccess) {
            Observable.just(Any())
        } else {
            Observable.error(UIUtils.mapToVm(baseResponse))
        }
    }
}

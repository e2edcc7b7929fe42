/*
 * flatMap step that turns a BaseResponse into an Observable: success emits the reply, and failure
 * errors with UIUtils.mapToVm of the response.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResultToObservableMapper3 : Function<BaseResponse<Any>, Observable<Any>> {
    override fun apply(result: BaseResponse<Any>): Observable<Any> {
        return if (result.isSuccess) {
            Observable.just(result.reply)
        } else {
            Observable.error(UIUtils.mapToVm(result))
        }
    }
}

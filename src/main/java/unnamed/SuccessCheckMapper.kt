/*
 * Turns a response into one Unit on success, or an error built by UIUtils.mapToVm otherwise.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object SuccessCheckMapper : Function<BaseResponse<*>, Observable<Unit>> {
  override fun apply(it: BaseResponse<*>): Observable<Unit> {
    return if (it.isSuccess) Observable.just(Unit) else Observable.error(
        UIUtils.mapToVm(it)
    )
  }
}

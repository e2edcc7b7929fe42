package unnamed

import io.reactivex.Observable

import io.reactivex.functions.Function

object ValueResponseMapper : Function<BaseResponse<*>, Observable<*>> {
    override fun apply(response: BaseResponse<*>): Observable<*> {
        return if (response.isSuccess) {
            Observable.just(response.result)
        } else {
            // On failure the error is the view model built by UIUtils.mapToVm.
            Observable.error<Any>(UIUtils.mapToVm(response))
        }
    }
}

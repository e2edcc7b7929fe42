/*
 * Unwraps a successful count-data response into its order stats list. On failure it emits an error
 * built by UIUtils.mapToVm.
 */
package unnamed

import io.reactivex.functions.Function

import io.reactivex.Observable
object ResponseToOptional : Function<BaseResponse<CountDataResponse>, Observable<ArrayList<OrderStatsItem>>> {
    override fun apply(t: BaseResponse<CountDataResponse>): Observable<ArrayList<OrderStatsItem>> {
        val response = t
        return if (response.isSuccess) {
            val countDataResponse = response.reply
            Observable.just(countDataResponse?.countData)
        } else {
            Observable.error(UIUtils.mapToVm(response))
        }
    }
}

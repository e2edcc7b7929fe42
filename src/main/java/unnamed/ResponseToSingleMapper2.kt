/*
 * Rx mapping step for rating summaries. On success it casts the reply to FeedbackSummaries and
 * emits its list; on failure it emits the error that UIUtils.mapToVm builds.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseToSingleMapper2 : Function<BaseResponse<*>, Observable<List<RatingSummary>>> {
    override fun apply(baseResponse: BaseResponse<*>): Observable<List<RatingSummary>> {
        return if (baseResponse.isSuccess) Observable.just((baseResponse.reply as FeedbackSummaries).summaries)
        else Observable.error<List<RatingSummary>>(UIUtils.mapToVm(baseResponse))
    }
}

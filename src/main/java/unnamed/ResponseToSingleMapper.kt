package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseToSingleMapper : Function<BaseResponse<PeriodAnnouncement>, Observable<PeriodAnnouncement>> {
    override fun apply(response: BaseResponse<PeriodAnnouncement>): Observable<PeriodAnnouncement> {
        // Anything that is not a BaseResponse throws ClassCastException. A failed result becomes an
        // error built by UIUtils.toError instead of data.
        val result = response
        return if (result.isSuccess) {
            Observable.just(result.reply)
        } else {
            Observable.error<PeriodAnnouncement>(UIUtils.createError(result))
        }
    }
}

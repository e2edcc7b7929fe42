package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResultToObservableMapper2 : Function<BaseResponse<TrackingReply>, Observable<TrackingReply>> {

    override fun apply(t: BaseResponse<TrackingReply>): Observable<TrackingReply>{
        // A failed response becomes an ErrorResponse error built from t.result.
        return if (t.isSuccess) {
            Observable.just(t.reply)
        } else {
            Observable.error(ErrorResponse(t.result))
        }
    }

}

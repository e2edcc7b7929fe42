package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
/**
 * Maps a successful BaseResponse to a single true, and any other response to an error carrying an
 * ErrorResponse of its result.
 */
object ResultToBooleanMapper : Function<BaseResponse<*>, Observable<Boolean>> {
    override fun apply(response: BaseResponse<*>): Observable<Boolean> {
        return if (response.isSuccess) Observable.just(true) else Observable.error(ErrorResponse(response.result))
    }
}

/*
 * Maps a response to an observable of true when isSuccess holds; otherwise it yields an error
 * wrapping the response's result in an ErrorResponse.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object SuccessResultMapper : Function<BaseResponse<*>, Observable<Boolean>> {
    override fun apply(listResponse: BaseResponse<*>): Observable<Boolean> {
        return if (listResponse.isSuccess) Observable.just(true) else Observable.error(
            ErrorResponse(listResponse.result)
        )
    }
}

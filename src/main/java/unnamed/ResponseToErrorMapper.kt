/*
 * Maps a response to an Observable of true on success, and otherwise to an error carrying the
 * response result and the reply's message.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
internal object ResponseToErrorMapper : Function<BaseResponse<*>, Observable<Boolean>> {
    override fun apply(response: BaseResponse<*>): Observable<Boolean> {
        return if (response.isSuccess) {
            Observable.just(true)
        } else {
            // A null reply gives a null message; a reply of another type throws.
            val errorMsg = (response.reply as ErrorResponse2?)?.errorMessage
            Observable.error(ErrorResponse(response.result, errorMsg))
        }
    }

}

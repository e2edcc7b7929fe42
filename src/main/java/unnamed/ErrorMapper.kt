/*
 * Turns a response into an Observable. A successful response emits true. A failed response emits
 * an ErrorResponse, built from the result and the reply's error message, as an error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ErrorMapper : Function<BaseResponse<*>, Observable<*>> {
    override fun apply(response: BaseResponse<*>): Observable<*> {
        return if (response.isSuccess) {
            Observable.just<Boolean>(true)
        } else Observable.error<Boolean>(
            ErrorResponse(
                response.result,
                (response.reply as ErrorResponse?)?.errorMessage
            )
        )
    }
}

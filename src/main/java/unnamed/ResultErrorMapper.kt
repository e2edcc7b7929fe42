/*
 * Rx mapper that turns a successful response into a single true and any other response into an
 * error observable carrying the result and the error message.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResultErrorMapper : Function<BaseResponse<*>, Observable<Boolean>?> {

    override fun apply(response: BaseResponse<*>): Observable<Boolean>? = when {
        response.isSuccess -> Observable.just(true)
        else -> {
            Observable.error(
                ErrorResponse(
                    response.result,
                    (response.reply as ErrorResponse2?)?.errorMessage
                )
            )
        }
    }
}

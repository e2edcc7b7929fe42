/*
 * Maps a successful response to a single true, and any other response to an error built from its
 * result and the reply's error message.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

object ResultToBooleanMapper2 : Function<BaseResponse<*>, Observable<out Boolean>> {

    override fun apply(result: BaseResponse<*>): Observable<out Boolean> {
        if (result.isSuccess) return Observable.just(true)
        // A null reply gives a null message, while a reply of another type throws
        // ClassCastException.
        return Observable.error(ErrorResponse(result.result, (result.reply as ErrorResponse2?)?.errorMessage))
    }
}

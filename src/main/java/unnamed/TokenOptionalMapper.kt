/*
 * Sends the restaurant day update with the token and wraps the result: a successful response is
 * emitted unchanged, and a failed one becomes the Observable's error.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class TokenOptionalMapper(private val `$owner`: TokenAuthServiceImpl,
                          private val `$request`: RestaurantDayRequest
) : Function<String, Observable<ErrorResponse>> {
    override fun apply(userToken: String): Observable<ErrorResponse> {
        val vd: ErrorResponse = `$owner`.service.updateRestaurantDay(userToken, `$request`)
        return if (vd.isSuccess) Observable.just(vd) else Observable.error(vd)
    }

}

/*
 * Fetches agent info for the stored id using the token. On success it emits the response cast to
 * NextOpenTimeResponse; otherwise the response itself becomes the error.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class TokenLongQueryMapper(private val `$owner`: RatingRepositoryImpl,
                           private val `$id`: Long
) : Function<String, Any> {
    override fun apply(token: String): Any {
        val vd: ErrorResponse = `$owner`.service.getAgentInfo(token, `$id`)
        return if (vd.isSuccess) {
            Observable.just(vd as RestaurantApi2.NextOpenTimeResponse)
        } else {
            Observable.error(vd)
        }
    }

}

/*
 * Calls reportOrderDelay with the token and page request. On success it emits the reply's orders,
 * or an empty list when the reply or its orders are null. Otherwise it emits the response as the
 * error.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class TokenListMapper(private val `$owner`: OrderRatingRepositoryImpl,
                      private val `$param`: RestaurantPageRequest
) : Function<String, Any> {
    override fun apply(userToken: String): Any {
        val vd: ErrorResponse = `$owner`.orderService.reportOrderDelay(userToken, `$param`)
        return if (vd.isSuccess) {
            val reply = (vd as OrderListResponse).getReply()
            Observable.just<List<OrderTimeInfo>>(reply?.getOrders() ?: emptyList())
        } else Observable.error(vd)
    }

}

/*
 * Rx step that uses a token to mark orders received through the order service, emitting the order
 * list on success or failing with the response itself.
 */
package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
class TokenMapper(private val repository: OrderRatingRepositoryImpl, private val params: OrderApi.ReceivedRequest) : Function<String, Observable<*>> {
    override fun apply(token: String): Observable<*> {
        val response = repository.orderService.markOrdersReceived(token, params)
        return if (response.isSuccess) {
            val result = response as OrderApi.OrderListResponse
            Observable.just(result.orders)
        } else {
            Observable.error<Any>(response)
        }
    }
}

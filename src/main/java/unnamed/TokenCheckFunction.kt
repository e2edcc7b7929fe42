/*
 * RxJava mapper that uses a user token to update the order status directly through the repository,
 * then emits Unit on success or the response itself as the error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenCheckFunction(
        val repository: OrderRepository,
        val params: OrderStatusUpdate.Params
) : Function<String, Observable<Unit>> {
    override fun apply(userToken: String): Observable<Unit> {
        val response = repository.orderService.updateOrderStatus(userToken, params)
        return if (response.isSuccess()) Observable.just(Unit) else Observable.error(
                response
        )
    }
}

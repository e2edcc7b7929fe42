/*
 * Takes a user token and calls the order service directly inside apply. The response is emitted
 * when isSuccess() holds; otherwise the response itself is emitted as the error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenLoginMapper(private val owner: OrderRatingRepositoryImpl, private val param: OrderActionParam) : Function<String, Observable<OrderApi.PayStatusResponse>> {
    override fun apply(userToken: String): Observable<OrderApi.PayStatusResponse> {
        val response = owner.orderService.getOrderHistory(userToken, param)
        return if (response.isSuccess()) {
            Observable.just(response as OrderApi.PayStatusResponse)
        } else {
            Observable.error(response)
        }
    }
}

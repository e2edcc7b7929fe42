/*
 * RxJava step that fetches an order by code using the token and params. On success it emits the
 * response cast to OrderNoteResponse; otherwise it emits the response as the error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenParamsMapper2(private val repository: OrderRatingRepositoryImpl,
                        private val params: OrderApi.OrderCodeRequest) : Function<String, Observable<OrderApi.OrderNoteResponse>> {

    override fun apply(token: String): Observable<OrderApi.OrderNoteResponse> {
        val response = repository.orderService.getOrderByCode(token, params)
        return if (response.isSuccess()) Observable.just(response as OrderApi.OrderNoteResponse) else Observable.error(response)
    }
}

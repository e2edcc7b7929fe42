package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenParamsMapper2(private val repository: OrderRatingRepositoryImpl,
                        private val params: OrderCodeRequest) : Function<String, Observable<OrderNoteResponse>> {

    override fun apply(token: String): Observable<OrderNoteResponse> {
        val response = repository.orderService.getOrderByCode(token, params)
        // A failed response is not dropped: the response object itself becomes the error.
        return if (response.isSuccess()) Observable.just<OrderNoteResponse>(response) else Observable.error(response)
    }
}

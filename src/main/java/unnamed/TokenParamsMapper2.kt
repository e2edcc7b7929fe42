package unnamed

class TokenParamsMapper2(private val repository: OrderRatingRepositoryImpl,
                        private val params: OrderCodeRequest) : d97<String, t77<OrderNoteResponse>> {

    override fun apply(token: String): t77<OrderNoteResponse> {
        val response = repository.orderService.getOrderByCode(token, params)
        // A failed response is not dropped: the response object itself becomes the error.
        return if (response.isSuccess()) t77.just<OrderNoteResponse>(response) else t77.error(response)
    }
}

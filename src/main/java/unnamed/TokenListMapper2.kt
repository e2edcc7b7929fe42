package unnamed

class TokenListMapper2(val repository: OrderRatingRepositoryImpl, val code: String) :
    Function<String, t77<List<NamedIdItem>>> {

    override fun apply(userToken: String): t77<List<NamedIdItem>> {
        val response = repository.service.fetchCancelReasons(userToken, code);
        return if (response.isSuccess) {
            // A successful response is cast to CancelReasonsResponse. A missing reply or list
            // gives an empty list rather than an error.
            val reply = (response as CancelReasonsResponse).reply
            val cancelReasons = reply?.cancelReasons
            t77.just(cancelReasons ?: emptyList())
        } else {
            t77.error(response)
        }
    }
}

package unnamed

class TokenResultMapper(val repository: RatingRepositoryImpl, val param: RestaurantStatus) :
    d97<String, t77<ErrorResponse>> {
    override fun apply(token: String): t77<ErrorResponse> {
        // The request runs synchronously inside apply; an unsuccessful response becomes the
        // stream's error.
        val result: ErrorResponse = repository.api.request(token, param)
        return if (result.isSuccess()) {
            t77.just(result)
        } else t77.error(result)
    }

}

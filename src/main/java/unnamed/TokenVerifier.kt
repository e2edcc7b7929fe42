package unnamed

internal class TokenVerifier(
    private val repository: RatingRepositoryImpl,
    private val shouldRefresh: Boolean
) : d97<String, t77<Unit>> {
    override fun apply(token: String): t77<Unit> {
        // The request is sent inside apply, and a failed response is passed on as the error
        // itself.
        val response = repository.service.updateStatus(
            token, RestaurantStatusRequest(repository.dataCached.get(), shouldRefresh)
        )
        return if (response.isSuccess()) {
            t77.just(Unit)
        } else {
            t77.error(response)
        }
    }
}

package unnamed

class RestaurantIdMapper(private val repository: RatingRepositoryImpl, private val restaurantId: Long) :
    d97<String, t77<*>> {

    override fun apply(token: String): t77<*> {
        // The whole AgentInfoResponse is emitted on success, not a field of it; failures become
        // the error.
        return repository.service.getCustomerInfo(token, restaurantId).let { response ->
            if (response.isSuccess) {
                t77.just((response as RestaurantResponses.AgentInfoResponse))
            } else {
                t77.error<Any>(response)
            }
        }
    }
}

package unnamed

class MerchantStatusMapper(private val repository: TokenAuthServiceImpl, private val status: ShopClosureRequest) :
        d97<String, t77<*>> {

    override fun apply(token: String): t77<*> {
        // Sends the closure request with the token; on success only restaurantStatus is emitted,
        // otherwise the response is the error.
        return repository.service.updateRestaurantStatus(token, status).let { response ->
            if (response.isSuccess) {
                t77.just((response as RestaurantStatusResponse).restaurantStatus)
            } else {
                t77.error<Any>(response)
            }
        }
    }
}

package unnamed

class VoucherTokenMapper(
    private val repository: TokenAuthServiceImpl,
    private val param: RestaurantTypeParams
) : d97<String, t77<Any>> {

    override fun apply(token: String): t77<Any> {
        val response = repository.service.fetchRestaurantType(token, param)
        return if (response.isSuccess) {
            // This cast assumes a successful response is a RestaurantTypeResponse.
            t77.just((response as RestaurantTypeResponse).reply)
        } else {
            t77.error(response)
        }
    }
}

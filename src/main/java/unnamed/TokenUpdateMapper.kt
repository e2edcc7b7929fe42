package unnamed

class TokenUpdateMapper1(val owner: OrderRatingRepositoryImpl, val param: RestaurantIdsRequest) : d97<String, t77<Int>> {
    /**
     * A successful response must be an OrderCountResponse; a failed one is passed to t77.error.
     */
    override fun apply(token: String): t77<Int> {
        val response = owner.orderService.getRestaurantOrders(token, param)
        return if (response.isSuccess()) {
            t77.just((response as OrderCountResponse).totalCount)
        } else {
            t77.error(response)
        }
    }
}

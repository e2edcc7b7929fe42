package unnamed

class UserTokenFunction(val outer: OrderRatingRepositoryImpl, val params: OrderApi.RestaurantIdsRequest): d97<String, t77<Int>> {
    override fun apply(userToken: String): t77<Int> {
        val response = outer.orderService.getRestaurantsByIds(userToken, params)
        // The cast is reached only on success. A failure is emitted as the error itself.
        return if (response.isSuccess)
            t77.just((response as OrderApi.RestaurantIdsResponse).totalCount)
        else
            t77.error(response)
    }

}

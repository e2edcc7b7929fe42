package unnamed

internal class LoginTokenMapper(
    val owner: OrderRatingRepositoryImpl,
    val params: OrderApi.RestaurantRequest
) : d97<String, t77<*>> {
    /**
     * Emits the response as a single value on success; a failed response becomes the error itself.
     */
    override fun apply(userToken: String): t77<*> {
        val response: ErrorResponse =
            owner.orderService.getRestaurantDetail(token = userToken,
                request = params)
        return if (response.isSuccess()) {
            t77.just(
                response as OrderApi.ShipperOrdersResponse
            )
        } else {
            t77.error(response)
        }
    }
}

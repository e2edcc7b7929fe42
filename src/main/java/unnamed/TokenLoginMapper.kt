package unnamed

class TokenLoginMapper(private val owner: OrderRatingRepositoryImpl, private val param: OrderActionParam) : d97<String, t77<RatingResponses.PayStatusResponse>> {
    override fun apply(userToken: String): t77<RatingResponses.PayStatusResponse> {
        // The history request runs inside the mapper with this token. The same response is emitted
        // as a value or as an error, depending on isSuccess.
        val response = owner.orderService.getOrderHistory(userToken, param)
        return if (response.isSuccess()) {
            t77.just(response)
        } else {
            t77.error(response)
        }
    }
}

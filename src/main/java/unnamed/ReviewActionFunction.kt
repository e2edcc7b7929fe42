package unnamed

class ReviewActionFunction(val outer: RatingRepositoryImpl, val reviewId: Long, val actionType: Int): d97<String, t77<Unit>> {
    override fun apply(userToken: String): t77<Unit> {
        val response = outer.service.updateOrderStatus(userToken, reviewId, actionType)
        // Success carries no data. A failed response becomes the error itself.
        return if (response.isSuccess)
            t77.just(Unit)
        else
            t77.error(response)
    }

}

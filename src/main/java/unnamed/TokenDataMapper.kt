package unnamed

class TokenDataMapper(val owner: RatingRepositoryImpl, val param: RestaurantFilterRequest) : d97<String, t77<Array<Score>>> {
    /**
     * A successful result must be a ScoresResponse and yields its scores; a failure goes to
     * t77.error.
     */
    override fun apply(token: String): t77<Array<Score>> {
        val result = owner.service.getPromotionDetails(token, param)
        return if (result.isSuccess()) {
            t77.just((result as ScoresResponse).getScores())
        } else {
            t77.error(result)
        }
    }
}

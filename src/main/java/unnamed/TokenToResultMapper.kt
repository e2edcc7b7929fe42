package unnamed

class TokenToResultMapper(
    private val owner: RatingRepositoryImpl,
    private val duration: Long
) : d97<String, t77<Promotion>> {
    /**
     * Assumes a successful response is a PromotionResponse; any other type makes the cast throw.
     */
    override fun apply(t: String): t77<Promotion> {
        val response = owner.service.fetchPromotion(t, duration)
        return if (response.isSuccess()) t77.just((response as PromotionResponse).promotion)
        else t77.error(response)
    }
}

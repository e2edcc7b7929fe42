package unnamed

internal class ResultMapper3(
    private val owner: DiscountRepositoryImpl,
    private val request: DiscountContract.PromotionIdListRequest
) : d97<String, t77<DiscountContract.PromotionIdResponse>> {
    /**
     * Fetches the promotions for s. A failed response is emitted as the error value itself.
     */
    override fun apply(
        s: String
    ): t77<DiscountContract.PromotionIdResponse> {
        val response = owner.discountService.getPromotionsByIds(s, request)
        response.run {
            return if (isSuccess) {
                t77.just(this as DiscountContract.PromotionIdResponse)
            } else t77.error(this)
        }
    }
}

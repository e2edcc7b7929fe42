package unnamed

class DiscountParamLoader(val discountRepository: OrderApiService) :
    UseCase<PromotionIdListResponse>() {

    /**
     * Assign before load; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var param: PromotionIdListRequest

    override fun load(): t77<PromotionIdListResponse> {
        return discountRepository.getDiscountHistory(param)
    }
}

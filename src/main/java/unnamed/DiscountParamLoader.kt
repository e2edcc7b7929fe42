package unnamed


import io.reactivex.Observable
class DiscountParamLoader(val discountRepository: OrderApiService) :
    UseCase<PromotionIdListResponse>() {

    /**
     * Assign before load; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var param: PromotionIdListRequest

    override fun load(): Observable<PromotionIdListResponse> {
        return discountRepository.getDiscountHistory(param)
    }
}

/*
 * Fetches the discount id list for the request held in param, which must be assigned before load,
 * or the lateinit access throws.
 */
package unnamed


import io.reactivex.Observable
class DiscountParamLoader(val discountRepository: OrderApiService) :
    UseCase<DiscountContract.DiscountIdListResponse>() {

    lateinit var param: DiscountContract.PromotionIdListRequest

    override fun load(): Observable<DiscountContract.DiscountIdListResponse> {
        return discountRepository.getOrderPageStream(param)
    }
}

/*
 * Use case that streams a Long from createOrderStream for the request held in param.
 */
package unnamed

import io.reactivex.Observable
class DiscountIdLoader(val discountRepository: OrderApiService) : UseCase<Long>() {
    /**
     * Must be assigned before load runs, because reading an unset lateinit property throws.
     */
    public lateinit var param: PromotionRequest

    override fun load(): Observable<Long> {
        return discountRepository.createOrderStream(param)
    }
}

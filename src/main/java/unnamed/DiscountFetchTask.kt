/*
 * Use case that passes param to the repository's order-status stream; param must be set before
 * buildStream runs.
 */
package unnamed


import io.reactivex.Observable
class DiscountFetchTask(private val discountRepository: OrderApiService) : UseCase<DiscountContract.DiscountResult>() {

    lateinit var param: DiscountContract.PromotionDetailRequest

    override fun buildStream(): Observable<DiscountContract.DiscountResult> {
        return discountRepository.getOrderStatusStream(param)
    }

}

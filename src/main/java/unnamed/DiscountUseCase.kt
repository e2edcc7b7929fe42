/*
 * Use case streaming a search result from OrderApiService for the preset param.
 */
package unnamed


import io.reactivex.Observable
class DiscountUseCase(private val discountRepository: OrderApiService) :
    UseCase<DiscountContract.SearchResult>() {

    /**
     * Must be assigned before createRequest runs, or reading it throws.
     */
    lateinit var param: DiscountContract.SearchParam

    override fun createRequest(): Observable<DiscountContract.SearchResult> {
        return discountRepository.getOrderFeedbackStream(param)
    }
}

package unnamed

class DiscountUseCase(private val discountRepository: OrderApiService) :
    UseCase<DiscountContract.SearchResult>() {

    /**
     * Must be assigned before createRequest runs, or lateinit access throws.
     */
    lateinit var param: DiscountContract.SearchParam

    override fun createRequest(): t77<DiscountContract.SearchResult> {
        return discountRepository.getOrderFeedbackStream(param)
    }
}

package unnamed

class GetItemUseCase(private val repository: MerchantApi2)
    : UseCase<SuccessOrderStats>() {

    lateinit var param: RevenueRequest

    /**
     * param must be assigned first, or the lateinit throws.
     */
    override fun buildObservable(): t77<SuccessOrderStats> {
        return repository.getRestaurantList(param)
    }
}

package unnamed

class RepositoryRequestTask(
    private val repository: PriceApi
) : UseCase<Any>() {

    /**
     * This must be assigned before buildRequest runs. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestParam: RestaurantDishTypesRequest

    override fun buildRequest(): ResultStream<Any> {
        return repository.createPriceRule(requestParam)
    }
}

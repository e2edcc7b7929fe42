package unnamed

class RequestParamDataSource(val repository: PriceApi) : UseCase<Any>() {
    /**
     * This must be assigned before fetch, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestParam: CategoryRequest
    override fun fetch() = repository.fetchPriceHistory(requestParam)
}

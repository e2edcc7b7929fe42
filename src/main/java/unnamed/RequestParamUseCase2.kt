package unnamed

class RequestParamUseCase2(private val repository: OrderRemoteService) :
    UseCase<PaymentsPageMl>() {

    lateinit var requestParam: ItemListRequest

    /**
     * updateRequestParam must run first; reading the unset lateinit throws.
     */
    override fun buildUseCaseObservable(): t77<PaymentsPageMl> =
        repository.fetchPaymentStatus(requestParam)

    fun updateRequestParam(
        types: List<Byte?>,
        fromTime: Long,
        limit: Int,
        currentItemId: Int?
    ) {
        this.requestParam = ItemListRequest(types, fromTime, limit, currentItemId)
    }
}

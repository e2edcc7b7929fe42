package unnamed

class GetOrderDetailUseCase(val mOrderRepository: StatisticsRepository) :
    UseCase<OrderApi.OrderNoteResponse>() {

    /**
     * This must be assigned before buildUseCaseObservable(). Otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: OrderApi.OrderCodeRequest

    override fun buildUseCaseObservable(): t77<OrderApi.OrderNoteResponse> {
        return mOrderRepository.fetchDetail(params)
    }
}

/*
 * Fetches the order note response for the order code in params; params is lateinit and must be set
 * before the observable is built.
 */
package unnamed


import io.reactivex.Observable
class GetOrderDetailUseCase(val mOrderRepository: StatisticsRepository) :
    UseCase<OrderApi.OrderNoteResponse>() {

    lateinit var params: OrderApi.OrderCodeRequest

    override fun buildUseCaseObservable(): Observable<OrderApi.OrderNoteResponse> {
        return mOrderRepository.fetchDetail(params)
    }
}

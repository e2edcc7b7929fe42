package unnamed

import io.reactivex.Observable
class OrderUseCase(private val orderRepository: StatisticsRepository) :
    UseCase<OrderApi.ShipperOrdersResponse>() {
    /**
     * Must be set before buildObservable runs, or the lateinit access throws.
     */
    lateinit var params: OrderApi.RestaurantRequest

    override fun buildObservable(): Observable<OrderApi.ShipperOrdersResponse> {
        return orderRepository.fetchStatistics(params)
    }
}

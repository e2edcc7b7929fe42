package unnamed

import com.google.gson.annotations.SerializedName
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

    /**
     * The reply to an order status change: the order as it stands after the change, or null when
     * the reply held none.
     */
    class OrderStatusResult(
        @SerializedName("order")
        val status: OrderDetail?
    )
}

package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
class OrderUseCase(private val orderRepository: StatisticsRepository) :
    UseCase<OrderApi.ProcessingOrdersResponse>() {
    /**
     * Must be set before buildObservable runs, or the lateinit access throws.
     */
    lateinit var params: Params

    override fun buildObservable(): Observable<OrderApi.ProcessingOrdersResponse> {
        return orderRepository.fetchProcessingOrders(params)
    }

    /**
     * The body of a processing-orders request: the device's current time, in seconds.
     */
    class Params(
        @SerializedName("current_time")
        val currentTime: Long
    )

    /**
     * The reply to an order status change: the order as it stands after the change, or null when
     * the reply held none.
     */
    class OrderStatusResult(
        @SerializedName("order")
        val status: OrderDetail?
    )
}

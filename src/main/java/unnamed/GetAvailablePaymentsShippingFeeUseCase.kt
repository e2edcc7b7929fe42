package unnamed

import io.reactivex.Observable

/**
 * Asks the price of a parcel for the request built last.
 */
class GetAvailablePaymentsShippingFeeUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<OrderResponse, Any?>(workScheduler, resultScheduler) {
    var requestBuilder: ShippingFeeRequest.Builder? = null
    var request: ShippingFeeRequest? = null

    fun reset() {
        requestBuilder = null
        request = null
    }

    override fun transform(params: Any?): Observable<OrderResponse> =
        repository.getShippingFee(request ?: ShippingFeeRequest(requestBuilder ?: ShippingFeeRequest.Builder()))
}

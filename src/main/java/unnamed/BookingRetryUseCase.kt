package unnamed

import io.reactivex.Observable

/**
 * Asks for a new driver search on a booking and emits the booking as the server now holds it.
 */
class BookingRetryUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Order, BookingRetryRequest>(workScheduler, resultScheduler) {

    fun setParams(orderCode: String?, status: Int, referralId: Long) {
        params = BookingRetryRequest(orderCode, status, referralId)
    }

    override fun transform(params: BookingRetryRequest): Observable<Order> = repository.retryOrder(params)
}

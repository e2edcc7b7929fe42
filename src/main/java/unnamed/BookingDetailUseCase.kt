package unnamed

import io.reactivex.Observable

/**
 * Loads one express booking by its code for the referral it belongs to.
 */
class BookingDetailUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Order, BookingRetryRequest>(workScheduler, resultScheduler) {

    fun setParams(orderId: String?, referralId: Long) {
        params = BookingRetryRequest(orderId, 0, referralId)
    }

    override fun transform(params: BookingRetryRequest): Observable<Order> =
        repository.getOrder(params.orderCode, params.referralId)
}

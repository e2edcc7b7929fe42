package unnamed

import io.reactivex.Observable

/**
 * Reads the limits the express service puts on the bookings of a referral (the signed-in merchant's
 * when none is given).
 */
class OrderLimitUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<OrderLimitInfo, Long>(workScheduler, resultScheduler) {
    @JvmField
    var session: ExpressSession? = null

    override fun transform(params: Long?): Observable<OrderLimitInfo> =
        repository.getOrderLimit(params ?: session?.referralId ?: 0L)
}

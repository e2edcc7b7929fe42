package unnamed

import io.reactivex.Observable

/**
 * Loads one express order by its code, for the referral the screen was opened with.
 */
class CartManager(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Order, Any?>(workScheduler, resultScheduler) {
    var orderCode: String? = null
    var referralId: Long = 0

    fun setParams(orderCode: String?, referralId: Long) {
        this.orderCode = orderCode
        this.referralId = referralId
    }

    override fun transform(params: Any?): Observable<Order> = repository.getOrder(orderCode, referralId)
}

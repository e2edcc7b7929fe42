package unnamed

import io.reactivex.Observable

/**
 * Loads the per-status order counts of a history period, for the signed-in merchant when no
 * merchant is named.
 */
class GetOrderSummaryUseCase(
    private val repository: ExpressRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<OrderSummary4, OrderHistoryRequest>(workScheduler, resultScheduler) {
    @JvmField
    var localStore: ExpressLocalStore? = null

    @JvmField
    var session: ExpressSession? = null

    override fun transform(params: OrderHistoryRequest): Observable<OrderSummary4> {
        session?.let { params.referralIds = it.referralIdsOr(params.referralIds) }
        return repository.getOrderSummary(params)
    }
}

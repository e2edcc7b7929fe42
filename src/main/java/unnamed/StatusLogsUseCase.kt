package unnamed

import io.reactivex.Observable

/**
 * Asks which of the given bookings have chat messages the merchant has not read.
 */
class StatusLogsUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Map<String, Boolean>, OrderIdsParam>(workScheduler, resultScheduler) {

    override fun transform(params: OrderIdsParam): Observable<Map<String, Boolean>> =
        repository.getUnreadChats(OrderCodesParam(params.orderIds))
}

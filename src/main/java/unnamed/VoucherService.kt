package unnamed

import io.reactivex.Observable

/**
 * Asks which of the given orders have unread chat messages; the answer maps order code to flag.
 */
class VoucherService(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Map<String, Boolean>, OrderCodesParam>(workScheduler, resultScheduler) {
    override fun transform(params: OrderCodesParam): Observable<Map<String, Boolean>> = repository.getUnreadChats(params)
}

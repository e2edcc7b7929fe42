package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Confirms the express order that params names.
 */
class OrderManagerUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : OrderManager(workScheduler, resultScheduler) {
    override fun transform(params: OrderRequestParams?): Observable<JsonObject> =
        repository.confirmOrder(params?.orderId, params?.referralId ?: 0L)
}

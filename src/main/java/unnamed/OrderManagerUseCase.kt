package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Cancels the express order whose code is the params.
 */
class OrderManagerUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : OrderManager(workScheduler, resultScheduler) {
    override fun transform(params: String?): Observable<JsonObject> = repository.cancelOrder(params)
}

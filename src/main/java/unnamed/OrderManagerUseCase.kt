package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Cancels the express order that params names, whatever status it is in now.
 */
class OrderManagerUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : OrderManager(workScheduler, resultScheduler) {
    override fun transform(params: OrderRequestParams?): Observable<JsonObject> =
        repository.cancelBooking(params!!)
}

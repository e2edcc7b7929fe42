package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Loads where the shipper of an order is; params is the order code.
 */
class ShippingService(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<JsonObject, String?>(workScheduler, resultScheduler) {
    override fun transform(params: String?): Observable<JsonObject> = repository.getShipperLocation(params)
}

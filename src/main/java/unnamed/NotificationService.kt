package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Reports an order in the given status to the server (for example a driver waiting at pickup).
 */
class NotificationService(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<JsonObject, Any?>(workScheduler, resultScheduler) {
    var orderCode: String? = null
    var status: Int = 0
    var referralId: Long = 0

    fun setParams(orderCode: String?, status: Int, referralId: Long) {
        this.orderCode = orderCode
        this.status = status
        this.referralId = referralId
    }

    override fun transform(params: Any?): Observable<JsonObject> = repository.reportOrder(orderCode, status, referralId)
}

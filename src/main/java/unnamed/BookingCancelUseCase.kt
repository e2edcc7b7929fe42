package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Cancels an express booking; a refused cancel ends the stream with the server's error.
 */
class BookingCancelUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<JsonObject, BookingCancelRequest>(workScheduler, resultScheduler) {

    fun setParams(referralId: Long, orderCode: String?, status: Int, reasonId: Int, note: String?, address: String?) {
        params = BookingCancelRequest(referralId, orderCode, status, reasonId, note, address)
    }

    override fun transform(params: BookingCancelRequest): Observable<JsonObject> = repository.cancelOrder(params)
}

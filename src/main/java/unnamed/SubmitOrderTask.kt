/*
 * Submits an order request through BookingRemoteSource and delays each emission by 500 ms on the
 * computation scheduler.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SubmitOrderTask(
    private val mOrderRepository: BookingRemoteSource,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler, )
    : BaseUseCase<NameHolder, Any>(workScheduler, resultScheduler) {

    override fun execute(param: Any): Observable<NameHolder> {
        // param must be a SubmitOrderRequest or the cast throws; errors are not delayed by this
        // delay overload.
        return mOrderRepository.fetchSubmitOrder(param as SubmitOrderRequest)
            .delay(500, TimeUnit.MILLISECONDS, Schedulers.computation())
    }
}

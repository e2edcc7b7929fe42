/*
 * Fetches report detail as OperationTime for param, and starts the request 150 ms after
 * subscription.
 */
package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class OperationTimeUseCase(val repository: SalesReportApi) : UseCase<OperationTime>() {
    /**
     * Must be set before createObservable runs, or reading it throws.
     */
    lateinit var param: RestaurantTypeParams
    override fun createObservable(): Observable<OperationTime> {
        return repository.fetchReportDetail(param)
            .delaySubscription(150, TimeUnit.MILLISECONDS)
    }
}

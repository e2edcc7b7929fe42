/*
 * Waits on a one-second timer, then flat-maps that single tick through RequestFlatMapper, which is
 * given this instance with its repository, handler and session.
 */
package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DelayedPushSource(
    val repository: SalesReportApi,
    val pushHandler: NotificationScheduler
) : UseCase<RestaurantStatus>() {

    var session: ShopClosureRequest? = null

    override fun createObservable(): Observable<RestaurantStatus> {
        return Observable.timer(1L, TimeUnit.SECONDS).flatMap(RequestFlatMapper(this))
    }
}

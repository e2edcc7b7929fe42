package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
class RestaurantStatusMapper(val owner: RestaurantStatusLoader) : Function<Any, Observable<*>> {
    /**
     * Notifies pushHandler and stores AppState.profile before re-emitting; a non-RestaurantStatus
     * input makes the cast throw.
     */
    override fun apply(restaurantStatus: Any): Observable<*> {
        val status2 = restaurantStatus as RestaurantStatus
        owner.pushHandler.onStatusReceived(status2)
        AppState.profile = status2
        return Observable.just(status2)
    }
}

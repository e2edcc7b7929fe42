/*
 * For each emitted status, schedules a status check on the loader's push handler, stores the
 * status in AppState.profile, then emits it unchanged.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
class RestaurantStatusMapper(val owner: RestaurantStatusLoader) : Function<Any, Observable<RestaurantStatus>> {
    override fun apply(restaurantStatus: Any): Observable<RestaurantStatus> {
        // Input that is not a RestaurantStatus throws ClassCastException.
        val status = restaurantStatus as RestaurantStatus
        owner.pushHandler.scheduleStatusCheck(status)
        AppState.profile = status
        return Observable.just(status)
    }
}

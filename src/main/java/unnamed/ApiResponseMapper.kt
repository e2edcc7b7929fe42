/*
 * Passes each restaurant status on unchanged after asking the source's push handler to schedule a
 * status check for it.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ApiResponseMapper(val status: DelayedPushSource) : Function<RestaurantStatus, Observable<RestaurantStatus>> {
  override fun apply(response: RestaurantStatus): Observable<RestaurantStatus> {
    status.pushHandler.scheduleStatusCheck(response)
    return Observable.just(response)
  }
}

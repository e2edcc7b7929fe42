/*
 * Passes a status update response through unchanged. Before that, it reschedules the status-end
 * check for the loader's param and posts event 7 when that status is 2.
 */
package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
class StatusUpdateMapper(private val creator: RestaurantLoader) : Function<ErrorResponse, Observable<ErrorResponse>> {
    override fun apply(statusResponse: ErrorResponse): Observable<ErrorResponse> {
      creator.pushHandler.scheduleStatusCheck(creator.param)
      if (creator.param.status.toInt() == 2) EventBus2.post(BaseEvent(7))
      return Observable.just(statusResponse)
    }
}

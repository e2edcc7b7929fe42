package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

    /**
     * Ignores the incoming value; every call refetches the restaurant status using owner's current
     * request, and reschedules the status check from the result before passing it on.
     */
    class RequestFlatMapper(val owner: DelayedPushSource): Function<Long, Observable<RestaurantStatus>> {

        override fun apply(t: Long): Observable<RestaurantStatus> {
            return owner.repository.fetchOrderStatistics(owner.session!!)
                    .flatMap(ApiResponseMapper(owner))
        }

    }

/*
 * Maps a time zone string to the service's announcement Observable, passing the fixed timeout
 * given at construction.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TimestampedLookupMapper(val service: TokenAuthenticatedService, val timeout: Long) : Function<String, Observable<BaseResponse<PeriodAnnouncement>>> {

        @Throws(Exception::class)
        override fun apply(timeZone: String): Observable<BaseResponse<PeriodAnnouncement>> {
            return service.service.getAnnouncement(timeZone, timeout)
        }
    }

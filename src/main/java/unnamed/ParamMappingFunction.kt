/*
 * Rx mapping function that passes the incoming string and the stored time slot to the service's
 * setAnnouncement, returning that observable.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
internal class ParamMappingFunction(
    private val token: TokenAuthenticatedService,
    private val param: RestaurantTimeSlot
) : Function<String, Observable<BaseResponse<SetAnnouncementResponse>>> {
    override fun apply(t: String): Observable<BaseResponse<SetAnnouncementResponse>> {
        return token.service.setAnnouncement(t, param)
    }
}

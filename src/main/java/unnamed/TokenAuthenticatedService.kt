/*
 * Implements ShipperApi by taking the token stream from the user repository and flat-mapping each
 * token through a call-specific mapper built from this service and the request parameter. The
 * mapper's output is then flat-mapped through a shared result mapper into the typed value. Each
 * method runs its mapper once for every token the repository emits.
 */
package unnamed


import io.reactivex.Observable
class TokenAuthenticatedService(
    private val userRepository: UserRepository,
    val service: RestaurantAnnouncementApi
) : ShipperApi {

    override fun submit(data: IdHolder): Observable<Unit> {
        return userRepository.token
            .flatMap(StringParamMapper(this, data))
            .flatMap(SuccessCheckMapper)
    }

    override fun getOrderDetail(param: Long): Observable<PeriodAnnouncement> {
        return userRepository.token
            .flatMap(TimestampedLookupMapper(this, param))
            .flatMap(ResponseToSingleMapper)
    }

    override fun getPrintCount(param: RestaurantTimeSlot): Observable<Int> {
        return userRepository.token
            .flatMap(ParamMappingFunction(this, param))
            .flatMap(ItemCountMapper)
    }
}

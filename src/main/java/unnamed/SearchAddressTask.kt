/*
 * Use case that casts its parameter to a booking search request and returns the repository's
 * address search stream, run on the given work and result schedulers.
 */
package unnamed

import io.reactivex.Observable
class SearchAddressTask(
        val mAddressRepository: AddressRepository,
        workScheduler: WorkScheduler,
        resultScheduler: ResultScheduler
) : BaseUseCase<ArrayList<AddressInfo2>, Any?>(workScheduler, resultScheduler) {
    override fun searchAddress(params: Any?): Observable<ArrayList<AddressInfo2>> {
        // A null or differently typed parameter throws here.
        val request = params as (BookingSearchRequest)
        val t: Observable<ArrayList<AddressInfo2>> = mAddressRepository.getSearchAddress(request)
        return t
    }

    @JvmField
    var preferences: AddressSettings = AddressSettings()

    @JvmField
    var eventLogger: AppLogger = AppLogger
}

package unnamed

import io.reactivex.Observable

/**
 * Reads the express settings of a booking kind in a city for the signed-in merchant and keeps them
 * in the express settings, where the booking screens read them.
 */
class BookingConfigUseCase(
    private val repository: ExpressRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<BookingConfig, BookingTypeParams>(workScheduler, resultScheduler) {
    @JvmField
    var preferences: AddressSettings? = null

    @JvmField
    var session: ExpressSession? = null

    override fun transform(params: BookingTypeParams): Observable<BookingConfig> {
        session?.let { params.referralId = it.referralId }
        return repository.getBookingConfig(params).doOnNext { config -> preferences?.saveBookingConfig(config) }
    }
}

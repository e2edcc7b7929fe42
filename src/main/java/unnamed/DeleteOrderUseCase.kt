/*
 * Deletes a booking: execute hands the request to the remote source and returns its
 * Observable<Boolean> as is, while both schedulers go to the base use case.
 */
package unnamed

import io.reactivex.Observable

class DeleteOrderUseCase(private val mOrderRepository: BookingRemoteSource,
                         workScheduler: WorkScheduler,
                         resultScheduler: ResultScheduler)
    : BaseUseCase<Boolean, BookingReferralRequest>(workScheduler, resultScheduler) {

    override fun execute(request: BookingReferralRequest): Observable<Boolean> {
        return mOrderRepository.deleteBooking(request)
    }
}

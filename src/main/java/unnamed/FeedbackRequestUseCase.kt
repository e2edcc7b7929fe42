/*
 * Use case that submits a rating request through the booking source and maps each emitted value
 * with an OrderRequestMapper that is given this use case.
 */
package unnamed

import io.reactivex.Observable
class FeedbackRequestUseCase(val orderRepository: BookingRemoteSource,
                             val imageRepository: AvailabilityChecker,
                             workScheduler: WorkScheduler,
                             resultScheduler: ResultScheduler)
    : BaseUseCase<Any?, Any?>(workScheduler, resultScheduler) {

    var pendingImages:  ArrayList<String>? = null


    override fun buildObservable(execution: Any?): Observable<*> {
        // The untyped execution argument must be a RatingRequest; any other type throws
        // ClassCastException here.
        val feedbackRequest = execution as RatingRequest
        return orderRepository.submitFeedback(feedbackRequest).flatMap(OrderRequestMapper(this))
    }

}

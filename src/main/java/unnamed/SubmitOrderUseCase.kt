package unnamed

import io.reactivex.Observable

/**
 * Books the parcel of the request set last; emits the new booking's code.
 */
class SubmitOrderUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<NameHolder, Any?>(workScheduler, resultScheduler) {
    var request: SubmitOrderRequest? = null

    fun reset() {
        request = null
    }

    override fun transform(params: Any?): Observable<NameHolder> =
        request?.let { repository.submitBooking(it) } ?: Observable.error(ErrorResponse("error_params"))
}

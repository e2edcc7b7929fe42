package unnamed

import io.reactivex.Observable

/**
 * The merchant's recent pick-up points, offered before anything is typed.
 */
class RecentAddressUseCase(
    val repository: PlaceRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Any?, Any?>(workScheduler, resultScheduler) {
    override fun buildObservable(params: Any?): Observable<Any?> = repository.getRecentAddresses().map { it }
}

package unnamed

import io.reactivex.Observable

/**
 * The delivery times a city can still be booked for, today and the next day.
 */
class ScheduleTimeUseCase(
    private val repository: ExpressRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<DayItemsHolder, Any?>(workScheduler, resultScheduler) {
    @JvmField
    var cityId: Int = 0

    override fun transform(params: Any?): Observable<DayItemsHolder> = repository.getScheduleTimes(cityId)
}

package unnamed

import io.reactivex.Observable

/**
 * Loads the express cities into the repository.
 */
class CitiesUseCase(
    private val repository: CityRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<ArrayList<CityItem>, Any?>(workScheduler, resultScheduler) {
    override fun transform(params: Any?): Observable<ArrayList<CityItem>> = repository.loadCities()
}

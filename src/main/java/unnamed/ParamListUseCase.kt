/*
 * Use case fetching order time info for param, which must be assigned before buildRequest runs.
 */
package unnamed


import io.reactivex.Observable
class ParamListUseCase(val repository: StatisticsRepository) : UseCase<List<OrderTimeInfo>>() {
    lateinit var param: RestaurantPageRequest

    override fun buildRequest(): Observable<out List<OrderTimeInfo>> = repository.fetchServices(param)
}

package unnamed


import io.reactivex.Observable
class DataLoadUseCase(
    @JvmField val repository: StatisticsRepository
) : UseCase<Int>() {
    /**
     * Must be set before execute, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var param: RestaurantApi2.RestaurantIdsRequest
    override fun execute(): Observable<Int> {
        return repository.countCompletedOrders(param)
    }
}

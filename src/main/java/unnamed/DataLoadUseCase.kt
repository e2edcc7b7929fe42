/*
 * Counts completed orders for the set restaurant ids; param is lateinit, so calling execute before
 * setting it throws UninitializedPropertyAccessException.
 */
package unnamed


import io.reactivex.Observable
class DataLoadUseCase(
    @JvmField val repository: StatisticsRepository
) : UseCase<Int>() {
    lateinit var param: OrderApi.RestaurantIdsRequest
    override fun execute(): Observable<Int> {
        return repository.countCompletedOrders(param)
    }
}

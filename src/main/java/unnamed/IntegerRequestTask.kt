/*
 * Use case that asks the statistics repository for an integer count for the restaurant ids in
 * param.
 */
package unnamed


import io.reactivex.Observable
/**
 * Use case for int request.
 */
class IntegerRequestTask(val repository: StatisticsRepository) : UseCase<Int>() {
    /**
     * Must be set before buildRequest, or lateinit access throws.
     */
    lateinit var param: OrderApi.RestaurantIdsRequest

    override fun buildRequest(): Observable<Int> {
        return repository.countItems( param)
    }
}

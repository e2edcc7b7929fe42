/*
 * Use case that fetches orders through repository.fetchSummary with a stored OrderQuery. setParams
 * must run before createObservable or clear, because params is lateinit.
 */
package unnamed

import unnamed.OrderApi.NextOrdersResponse
import unnamed.OrderApi.OrderQuery


import io.reactivex.Observable
class LoadDataUseCase(
    private val dataCache: DataCache,
    private val repository: StatisticsRepository
) : UseCase<NextOrdersResponse>() {

    private lateinit var params: OrderQuery

    override fun createObservable(): Observable<NextOrdersResponse> {
        return repository.fetchSummary(params)
    }

    fun setParams(param: OrderQuery) {
        // The query's restaurant ids are overwritten with the cached restaurant id before it is
        // stored.
        param.setRestaurantIds(dataCache.getRestaurantId())
        this.params = param
    }

    fun clear() {
        // Sets nextItemId back to 0 on the stored query. Throws if setParams never ran.
        params.nextItemId = 0L
    }
}

package unnamed

import io.reactivex.Observable

/**
 * Counts the orders of the current restaurant that still wait for confirmation.
 */
class OrderLoaderFactory(
    private val orderRepository: StatisticsRepository,
    private val dataCache: DataCache
) : UseCase<Int>() {
    override fun execute(): Observable<Int> {
        return orderRepository.countCompletedOrders(OrderApi.RestaurantIdsRequest(dataCache.currentRestaurantId))
    }
}

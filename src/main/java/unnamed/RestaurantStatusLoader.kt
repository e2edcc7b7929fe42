/*
 * Use case that reads the selected restaurant id from the cache, fetches its merchant info and
 * flat-maps it through RestaurantStatusMapper, given this loader, into a RestaurantStatus stream.
 */
package unnamed

import io.reactivex.Observable
class RestaurantStatusLoader(
    val repository: SalesReportApi,
    val dataCache: DataCache,
    val pushHandler: NotificationScheduler
) : UseCase<RestaurantStatus>() {
    override fun load(): Observable<RestaurantStatus> {
        val restaurantId = dataCache.getSelectedRestaurantAsString()
        return repository.fetchMerchantInfo(restaurantId).flatMap(RestaurantStatusMapper(this))
    }
}

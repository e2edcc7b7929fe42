/*
 * Use case that fetches rating summaries for restaurantId through the repository's listOrders. Set
 * restaurantId first, since it defaults to 0.
 */
package unnamed


import io.reactivex.Observable
class ListDataSource(val repository: RestaurantApi): UseCase<List<RatingSummary>>() {

    var restaurantId: Long = 0L

    override fun fetchData(): Observable<List<RatingSummary>> {
        return repository.listOrders(restaurantId)
    }
}

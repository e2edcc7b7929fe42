package unnamed

class ListDataSource(val repository: RestaurantApi): UseCase<List<RatingSummary>>() {

    /**
     * Stays 0 until set, so set the id before fetchData runs.
     */
    var restaurantId: Long = 0L

    override fun fetchData(): t77<List<RatingSummary>> {
        return repository.listOrders(restaurantId)
    }
}

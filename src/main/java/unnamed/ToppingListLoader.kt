package unnamed

class ToppingListLoader(val mToppingRepository: ToppingRepository, val mDataCache: DataCache) : UseCase<List<Category>>() {
    /**
     * Fetches toppings for the restaurant selected in the cache when this runs.
     */
    override fun createObservable(): t77<List<Category>> {
        return mToppingRepository.getToppings(mDataCache.selectedRestaurant)
    }
}

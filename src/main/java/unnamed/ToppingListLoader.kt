package unnamed


import io.reactivex.Observable
class ToppingListLoader(val mToppingRepository: ToppingRepository, val mDataCache: DataCache) : UseCase<List<Category>>() {
    /**
     * Fetches toppings for the restaurant selected in the cache when this runs.
     */
    override fun createObservable(): Observable<List<Category>> {
        return mToppingRepository.getToppings(mDataCache.selectedRestaurant)
    }
}

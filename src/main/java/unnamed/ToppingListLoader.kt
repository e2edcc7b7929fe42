package unnamed


import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory
import io.reactivex.Observable
class ToppingListLoader(val mToppingRepository: ToppingRepository, val mDataCache: DataCache) : UseCase<List<MenuCategory>>() {
    /**
     * Fetches the topping groups of the restaurant selected in the cache when this runs.
     */
    override fun createObservable(): Observable<List<MenuCategory>> {
        return mToppingRepository.getToppingGroup(mDataCache.selectedRestaurant)
    }
}

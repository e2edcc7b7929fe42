/*
 * Use case that loads the menu categories of the restaurant held as selected in DataCache, read
 * again each time the observable is created.
 */
package unnamed


import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory
import io.reactivex.Observable
class DishListLoader(
    private val mDishRepository: MenuApi,
    private val mDataCache: DataCache
) : UseCase<List<MenuCategory>>() {

    override fun createObservable(): Observable<List<MenuCategory>> {
        val selectedRestaurantId = mDataCache.selectedRestaurant
        return mDishRepository.getDishType(selectedRestaurantId)
    }

}

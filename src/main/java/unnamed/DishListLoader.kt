package unnamed


import io.reactivex.Observable
class DishListLoader(
    private val mDishRepository: MenuApi,
    private val mDataCache: DataCache
) : UseCase<List<Category>>() {

    /**
     * The selected restaurant is read when the observable is built, so a later change of selection
     * needs a new observable.
     */
    override fun createObservable(): Observable<List<Category>> {
        val selectedRestaurantId = mDataCache.selectedRestaurant
        return mDishRepository.getDishTypes(selectedRestaurantId)
    }

}

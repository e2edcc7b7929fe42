/*
 * Use case that returns the dish create or update call; callers set mParams and isEditMode before
 * createObservable runs, since it reads both when invoked.
 */
package unnamed


import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import io.reactivex.Observable
class CreateDishLoader(private val mDishRepository: MenuApi) : UseCase<DishService.CreateUpdateDishResponse>() {
    var mParams: DishService.CreateUpdateDishParams? = null
    var isEditMode: Boolean = false

    override fun createObservable(): Observable<DishService.CreateUpdateDishResponse> {
        return if (isEditMode) mDishRepository.updateDish(mParams) else mDishRepository.createDish(mParams)
    }
}

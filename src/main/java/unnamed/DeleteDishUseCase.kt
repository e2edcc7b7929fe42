/*
 * Wraps the menu API's dish deletion as a use case whose observable emits the create/update dish
 * response.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import io.reactivex.Observable
class DeleteDishUseCase(
    val mDishRepository: MenuApi
) : UseCase<DishService.CreateUpdateDishResponse>() {
    /**
     * Must be set before the observable is built, because buildUseCaseObservable reads it at that
     * moment and passes it through as is.
     */
    var mParams: DishService.DeleteDishParam? = null

    override fun buildUseCaseObservable(): Observable<DishService.CreateUpdateDishResponse> {
        return mDishRepository.deleteDish(mParams)
    }
}

/*
 * Wraps the repository's getDishDetail call as a use case observable.
 */
package unnamed


import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import io.reactivex.Observable
class DishDetailUseCase(private val mDishRepository: MenuApi) : UseCase<TimeRangesResponse>() {

    /**
     * Read only when createObservable runs, so assign it before executing; null is passed through
     * unchanged.
     */
    var params: DishService.GetDishDetailParams? = null

    override fun createObservable(): Observable<TimeRangesResponse> {
        return mDishRepository.getDishDetail(params)
    }
}

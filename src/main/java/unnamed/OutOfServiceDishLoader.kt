/*
 * Use case that creates an out-of-service dish through MenuApi. params must be set before
 * createObservable runs, because it is read only then.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import io.reactivex.Observable
class OutOfServiceDishLoader constructor(private val mDishRepository: MenuApi) : UseCase<Int>() {

    var params: DishService.CreateOutOfServiceDishParams? = null

    override fun createObservable(): Observable<Int> {
        return mDishRepository.createOutOfServiceDish(params)
    }
}

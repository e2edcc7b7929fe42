/*
 * Use case whose observable loads toppings from the repository. mParam is read each time
 * createObservable runs, so it must be set beforehand.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import io.reactivex.Observable

class ToppingsDataSource(private val mRepository: ToppingRepository) : UseCase<ToppingService.ToppingListResponse>() {
    var mParam: ToppingService.ToppingListParam? = null

    override fun createObservable(): Observable<ToppingService.ToppingListResponse> {
        return mRepository.getToppings(mParam)
    }
}

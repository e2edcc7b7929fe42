/*
 * Use case that loads the restaurant's dish list, starting the request 150 ms after subscription.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DelayedRestaurantRequest(val mRepository: MenuApi) : UseCase<DishService.DishListResponse>() {
  /**
   * Must be set before createObservable runs, or the lateinit read throws.
   */
  lateinit var request: DishService.DishListParam

  /**
   * delaySubscription holds back the subscription to the repository by 150 ms.
   */
  override fun createObservable(): Observable<DishService.DishListResponse> {
    return mRepository
        .getRestaurantDish(request)
        .delaySubscription(150L, TimeUnit.MILLISECONDS)
  }

}

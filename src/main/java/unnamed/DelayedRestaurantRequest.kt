package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DelayedRestaurantRequest(val mRepository: MenuApi) : UseCase<DishSection>() {
  /**
   * This must be set before createObservable runs. Otherwise access throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var request: DishRequest

  override fun createObservable(): Observable<DishSection> {
    return mRepository
        .getRestaurantDishSections(request)
        .delaySubscription(150L, TimeUnit.MILLISECONDS)
  }

}

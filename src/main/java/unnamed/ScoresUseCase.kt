/*
 * Builds the fetchHistory stream from param, which must be set first, and delays subscribing to it
 * by 150 milliseconds.
 */
package unnamed


import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ScoresUseCase(val repository: ShopRepository) : UseCase<MerchantStatus>() {
  lateinit var param: RestaurantFilterRequest

  public override fun buildUseCaseObservable(): Observable<MerchantStatus> {
    return repository.fetchHistory(param).delaySubscription(150L, TimeUnit.MILLISECONDS)
  }
}

/*
 * A UseCase that streams discount rules for restaurantId. createObservable reads restaurantId,
 * which is 0 until it is set.
 */
package unnamed


import io.reactivex.Observable
/**
 * UseCase
 */
class InvitationListUseCase(private val mRepository: OrderApiService) : UseCase<List<DiscountRule>>() {
  var restaurantId: Long = 0

  override fun createObservable(): Observable<List<DiscountRule>> {
    return mRepository.getOrderDetailsListStream(restaurantId)
  }
}

/*
 * A UseCase that fetches the order status for restaurantId. createObservable reads restaurantId,
 * which stays 0 until it is set.
 */
package unnamed


import io.reactivex.Observable
/**
 * UseCase
 */
class PromotionDetailUseCase(private val mRepository: ShopRepository) : UseCase<PartnerStatus>() {
  var restaurantId: Long = 0


  override fun createObservable(): Observable<PartnerStatus> {
    return mRepository.fetchOrderStatus(restaurantId)
  }

}

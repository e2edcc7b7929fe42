/*
 * Calls fetchPromotion with restaurantId, which defaults to 0 and is read only when
 * createObservable runs, so set it first.
 */
package unnamed

import io.reactivex.Observable

class RestaurantSource(private val restaurantRepository: ShopRepository) : UseCase<RestaurantApi2.GetAgentInfoResponse>() {

    var restaurantId: Long = 0

    override fun createObservable(): Observable<RestaurantApi2.GetAgentInfoResponse> = restaurantRepository.fetchPromotion(restaurantId)
}

/*
 * Loads a restaurant by id. setRestaurantId wraps the id in a single-item request, and load sends
 * it 150 ms after subscription.
 */
package unnamed


import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Use case that loads restaurants by id.
 */
class RestaurantDetailLoader(
    val restaurantRepository: ShopRepository
) : UseCase<RestaurantApi2.RestaurantListResponse>() {

    lateinit var param: RestaurantApi2.RestaurantIdsRequest

    override fun load(): Observable<RestaurantApi2.RestaurantListResponse> {
        return restaurantRepository.fetchBankAccount(param)
            .delaySubscription(150, TimeUnit.MILLISECONDS)
    }

    /**
     * Call this before load, since param is lateinit and an earlier access throws.
     */
    fun setRestaurantId(restaurantId: Long) {
        param = RestaurantApi2.RestaurantIdsRequest(listOf(restaurantId))
    }
}

/*
 * Use case fetching the merchant confirm config through fetchMenuDetail for param; the lateinit
 * param must be assigned before build runs.
 */
package unnamed


import io.reactivex.Observable
class RestaurantUseCase(private val restaurantRepository: ShopRepository) : UseCase<MerchantConfirmConfig>() {

    lateinit var param: RestaurantIdRequest

    override fun build(): Observable<MerchantConfirmConfig> {
        return restaurantRepository.fetchMenuDetail(param)
    }
}

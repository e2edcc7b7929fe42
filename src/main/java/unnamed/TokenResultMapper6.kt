/*
 * Maps a user token to the merchant's delivery info by fetching the confirm config. On a
 * successful response that carries delivery info, it stores the flag, time and count in owner's
 * preferences and the info through saveInfo, then emits that delivery info. A failed response, or
 * one without delivery info, is emitted as an error holding the response itself.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenResultMapper6 constructor(
    private val owner: RatingRepositoryImpl,
    private val param: RestaurantIdRequest

) : Function<String, Observable<*>> {
    @Throws(Exception::class)
    override fun apply(token: String): Observable<*> {
        // blockingFirst holds the calling thread until the service emits its first response.
        val response: ErrorResponse = owner.service.getIopMerchantConfirmConfig(token, param).blockingFirst()
        if (response.isSuccess()) {
            val deliveryInfoResponse = response as RestaurantApi2.DeliveryInfoResponse
            if (deliveryInfoResponse.getDeliveryInfo() != null) {
                owner.storage.prefs.edit()
                    .putBoolean("_f", deliveryInfoResponse.getDeliveryInfo()!!.getFlag()).apply()
                owner.storage.prefs.edit()
                    .putLong("_i", deliveryInfoResponse.getDeliveryInfo()!!.getTimeValue()).apply()
                owner.storage.prefs.edit()
                    .putInt("_l", deliveryInfoResponse.getDeliveryInfo()!!.getCountValue()).apply()
                owner.storage.saveInfo(deliveryInfoResponse.getDeliveryInfo()!!.getInfo())
                return Observable.just(deliveryInfoResponse.getDeliveryInfo()!!)
            }
        }
        return Observable.error<Any>(response)
    }
}

/*
 * RxJava step that calls updateSetting synchronously with the token and restaurantId, emits the
 * unwrapped restaurantStatus on success, and otherwise emits the response itself as the error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class VoucherTemplateMapper(
    private val owner: TokenAuthServiceImpl,
    private val restaurantId: String
) : Function<String, Observable<RestaurantStatus>> {
    override fun apply(t: String): Observable<RestaurantStatus> {
        val response = owner.service.updateSetting(t, restaurantId)
        return if (response.isSuccess()) Observable.just((response as RestaurantStatusResponse).restaurantStatus)
        else Observable.error(response)
    }
}

/*
 * Turns a token into the result of a synchronous shop-closure update for the given request. A
 * successful response becomes an Observable of its restaurant status. A failed response is itself
 * emitted as the Observable's error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class MerchantStatusMapper(private val repository: TokenAuthServiceImpl, private val status: ShopClosureRequest) :
        Function<String, Observable<RestaurantStatus>> {

    override fun apply(token: String): Observable<RestaurantStatus> {
        return repository.service.updateShopClosure(token, status).let { response ->
            if (response.isSuccess) {
                Observable.just((response as RestaurantStatusResponse).restaurantStatus)
            } else {
                Observable.error<RestaurantStatus>(response)
            }
        }
    }
}

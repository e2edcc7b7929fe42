/*
 * Turns a token into a synchronous customer-info request for the fixed restaurant id. On success
 * it emits the response cast to GetAgentInfoResponse. On failure the response itself is emitted as
 * the Observable's error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class RestaurantIdMapper(private val repository: RatingRepositoryImpl, private val restaurantId: Long) :
    Function<String, Observable<*>> {

    override fun apply(token: String): Observable<*> {
        return repository.service.getCustomerInfo(token, restaurantId).let { response ->
            if (response.isSuccess) {
                Observable.just((response as RestaurantApi2.GetAgentInfoResponse))
            } else {
                Observable.error<Any>(response)
            }
        }
    }
}

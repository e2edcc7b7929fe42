/*
 * An Rx step that takes a user token and fetches restaurants by the given ids. On success it emits
 * the response's total count; on failure the response is emitted as the error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class UserTokenFunction(val outer: OrderRatingRepositoryImpl, val params: OrderApi.RestaurantIdsRequest): Function<String, Observable<Int>> {
    override fun apply(userToken: String): Observable<Int> {
        val response = outer.orderService.getRestaurantsByIds(userToken, params)
        return if (response.isSuccess)
            // The successful response is cast to OrderCountResponse, so any other success type
            // throws ClassCastException here.
            Observable.just((response as OrderApi.OrderCountResponse).getTotalCount())
        else
            Observable.error(response)
    }

}

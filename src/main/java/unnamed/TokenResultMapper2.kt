/*
 * RxJava mapping step that uses the incoming string as the token for a blocking restaurant search.
 * It emits the response when it reports success; otherwise it fails the stream with that same
 * response object, which therefore must be a Throwable.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenResultMapper2(private val owner: RatingRepositoryImpl, private val param: RestaurantApi2.SearchRequest) : Function<String, Observable<RestaurantApi2.RestaurantSearchResponse>> {
        override fun apply(t: String): Observable<RestaurantApi2.RestaurantSearchResponse> {
            val r = owner.service.searchRestaurants(t, param)
            return if (r.isSuccess()) Observable.just(r as RestaurantApi2.RestaurantSearchResponse) else Observable.error(r)
        }

    }

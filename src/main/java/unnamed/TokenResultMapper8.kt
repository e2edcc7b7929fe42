/*
 * RxJava function that takes the incoming string, passes it with the stored request to
 * getRestaurantsByIds and returns the result directly, emitting it cast to RestaurantListResponse
 * when it reports success.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenResultMapper8(val owner: RatingRepositoryImpl, val param: RestaurantApi2.RestaurantIdsRequest) : Function<String, Observable<RestaurantApi2.RestaurantListResponse>> {
  override fun apply(t: String): Observable<RestaurantApi2.RestaurantListResponse> {
    val response = owner.service.getRestaurantsByIds(t, param)
    // A failed response is emitted as the error itself
    return if (response.isSuccess()) Observable.just(response as RestaurantApi2.RestaurantListResponse) else Observable.error(response)
  }

}

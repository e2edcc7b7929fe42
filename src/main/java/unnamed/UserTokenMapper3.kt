/*
 * Token-to-stream function that calls getNearbyRestaurants on the rating repository's service with
 * the token. It emits the response's reply when the call succeeded and returned a ProfileResponse;
 * otherwise it fails the stream with the response itself as the error.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class UserTokenMapper3(private val ratingRepository: RatingRepositoryImpl) : Function<String, ObservableSource<*>> {


        override fun apply(userToken: String): ObservableSource<*> {
            val response = ratingRepository.service.getNearbyRestaurants(userToken)
            // A successful response of any other type also takes the error path.
            return if (response.isSuccess && response is RestaurantApi2.ProfileResponse) {
                Observable.just(response.reply)
            } else Observable.error<Any>(response)
        }

}

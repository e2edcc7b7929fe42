/*
 * Calls the ratings API with a token and the stored restaurant id, returning the rating list in
 * Observable.just on success or the response itself as an Observable error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenResultMapper7(val ratingService: RatingRepository, val restId: Long) : Function<String, Any> {

        @Throws(Exception::class)
        override fun apply(token: String): Any {
            val rsp = ratingService.api.getRatings(token, restId)
            return if (rsp.isSuccess()) {
                // Success assumes a RatingListResponse; the cast throws otherwise.
                Observable.just((rsp as RatingApi.RatingListResponse).ratingList)
            } else {
                Observable.error<Any>(rsp)
            }
        }
    }

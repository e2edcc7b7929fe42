/*
 * Maps a token to the result of a blocking restaurant update, emitting a success response normally
 * and a failure response as the stream's error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenResultMapper(val repository: RatingRepositoryImpl, val param: RestaurantStatus) :
    Function<String, Observable<ErrorResponse>> {
    override fun apply(token: String): Observable<ErrorResponse> {
        val result: ErrorResponse = repository.service.updateRestaurant(token, param)
        return if (result.isSuccess()) {
            Observable.just(result)
        } else Observable.error(result)
    }

}

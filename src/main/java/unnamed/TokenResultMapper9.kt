/*
 * Maps a token to the rating service's fetchData result for the current user id. A success emits
 * its reply, and any other result is emitted as the error itself.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenResultMapper9(private val ratingRepository: RatingRepository) : Function<String, Observable<Any>> {

    override fun apply(token: String): Observable<Any> {
        return ratingRepository.service.fetchData(token, ratingRepository.userRepository.getId()).let {
            if (it.isSuccess) {
                Observable.just((it as SuccessResult).reply)
            } else {
                Observable.error(it)
            }
        }
    }

}

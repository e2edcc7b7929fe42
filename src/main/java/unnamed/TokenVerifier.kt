/*
 * Flat-map step that calls updateStatus with the token, the repository's cached value and the
 * refresh flag. Success becomes one Unit; failure becomes an error whose Throwable is the response
 * itself.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
internal class TokenVerifier(
    private val repository: RatingRepositoryImpl,
    private val shouldRefresh: Boolean
) : Function<String, Observable<Unit>> {
    override fun apply(token: String): Observable<Unit> {
        val response = repository.service.updateStatus(
            token, RestaurantStatusRequest(repository.dataCached.get(), shouldRefresh)
        )
        return if (response.isSuccess()) {
            Observable.just(Unit)
        } else {
            Observable.error(response)
        }
    }
}

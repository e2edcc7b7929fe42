/*
 * An Rx step that takes a user token and calls updateOrderStatus for one review. On success it
 * emits Unit; otherwise the response object itself is emitted as the error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ReviewActionFunction(val outer: RatingRepositoryImpl, val reviewId: Long, val actionType: Int): Function<String, Observable<Unit>> {
    override fun apply(userToken: String): Observable<Unit> {
        // The call runs synchronously inside apply, on whatever scheduler delivers the token.
        val response = outer.service.updateOrderStatus(userToken, reviewId, actionType)
        return if (response.isSuccess)
            Observable.just(Unit)
        else
            Observable.error(response)
    }

}

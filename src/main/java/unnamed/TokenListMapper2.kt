/*
 * Maps a user token to an Observable of cancel reasons for the given code, fetched synchronously
 * from the rating service.
 */
package unnamed

import io.reactivex.functions.Function

import io.reactivex.Observable
class TokenListMapper2(val repository: OrderRatingRepositoryImpl, val code: String) :
    Function<String, Observable<List<NamedIdItem>>> {

    override fun apply(userToken: String): Observable<List<NamedIdItem>> {
        val response = repository.service.fetchCancelReasons(userToken, code);
        return if (response.isSuccess) {
            val reply = (response as CancelReasonsResponse).reply
            val cancelReasons = reply?.cancelReasons
            // A missing reply or reason list yields an empty list; a failed response is itself
            // emitted as the error.
            Observable.just(cancelReasons ?: emptyList())
        } else {
            Observable.error(response)
        }
    }
}

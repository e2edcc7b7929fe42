/*
 * Function that maps a push token to a notify registration call pairing the token with the cached
 * user id, emitting the server's ErrorResponse.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class TokenMapper5(val owner: FcmTopicUseCase) : Function<String, Observable<ErrorResponse>> {
    override fun apply(token: String): Observable<ErrorResponse> {
        return owner.fcmRepository.registerNotify(
            NotifyApi.NotifyRegisterRequest(token, owner.dataCache.getUserId())
        )
    }
}

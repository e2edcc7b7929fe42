/*
 * For each user token, calls the service synchronously. It emits the response when the call
 * succeeds, and otherwise fails the stream with that same response as the error.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
internal class TokenMapper3(private val owner: DeviceInfoFetcher, private val deviceInfoParam: DeviceInfoRequest) :
        Function<String, Observable<ErrorResponse>> {
    override fun apply(userToken: String): Observable<ErrorResponse> {
        val response = owner.service.mapError(userToken, deviceInfoParam)
        return if (response.isSuccess) {
            Observable.just(response)
        } else {
            Observable.error(response)
        }
    }

}

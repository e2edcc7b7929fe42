/*
 * RxJava function that turns a device id into a notify-token request and returns the repository's
 * submission observable.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class KeywordMapper(private val fcmDeviceParamUseCase: FcmDeviceParamUseCase) :
    Function<String, Observable<ErrorResponse>> {
    override fun apply(deviceId: String): Observable<ErrorResponse> {
        val registerRequest = NotifyApi.NotifyTokenRequest(deviceId)
        return fcmDeviceParamUseCase.fcmRepository.submitNotifyToken(registerRequest)
    }
}

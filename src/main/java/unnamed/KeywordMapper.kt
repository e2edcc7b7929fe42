package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class KeywordMapper(private val fcmDeviceParamUseCase: FcmDeviceParamUseCase) :
    Function<String, Observable<NotifyTokenResponse>> {
    override fun apply(deviceId: String): Observable<NotifyTokenResponse> {
        // The incoming string is used as the device id in the token request.
        val registerRequest = FcmRequest.NotifyTokenRequest(deviceId)
        return fcmDeviceParamUseCase.fcmRepository.submitNotifyToken(registerRequest)
    }
}

package unnamed

class KeywordMapper(private val fcmDeviceParamUseCase: FcmDeviceParamUseCase) :
    d97<String, t77<NotifyTokenResponse>> {
    override fun apply(deviceId: String): t77<NotifyTokenResponse> {
        // The incoming string is used as the device id in the token request.
        val registerRequest = FcmRequest.NotifyTokenRequest(deviceId)
        return fcmDeviceParamUseCase.fcmRepository.submitNotifyToken(registerRequest)
    }
}

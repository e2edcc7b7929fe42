package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Logs the token, then registers it along with the owner's user id.
 */
class RegisterDeviceFunction(val owner: FcmTokenUseCase) : Function<String, Observable<ErrorResponse>> {
    override fun apply(token: String): Observable<ErrorResponse> {
        AppLogger.logWarn("RegisterDeviceTask", RegisterDeviceLogMessage(token))
        return owner.fcmRepository.registerNotify(
            NotifyApi.NotifyRegisterRequest(token, owner.userId)
        )
    }
}

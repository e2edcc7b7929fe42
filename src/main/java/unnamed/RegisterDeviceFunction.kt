package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Logs the token, then registers it along with the owner's lastUpdateTime.
 */
class RegisterDeviceFunction(val owner: FcmTokenUseCase) : Function<String, Observable<Void>> {
    override fun apply(token: String): Observable<Void> {
        AppLogger.logWarn("RegisterDeviceTask", RegisterDeviceLogMessage(token))
        return owner.fcmRepository.registerNotify(
            NotifyApi.NotifyRegisterRequest(token, owner.lastUpdateTime)
        )
    }
}

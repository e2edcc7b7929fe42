/*
 * Observes a push-setting response and records push as disabled in the service's data cache only
 * when the response succeeds; errors and completion are ignored.
 */
package unnamed

import io.reactivex.observers.DisposableObserver
import com.dornelia.foody.nowmerchant.pushnotification.fcm.FCMMessagingService

class PushSettingSubscriber(val service: FCMMessagingService) : DisposableObserver<Any>() {
    override fun onNext(data: Any) {
        val response = data as ErrorResponse
        if (response.isSuccess) {
            service.dataCache.setPushEnabled(false)
        }
    }

    override fun onComplete() {}
    override fun onError(t: Throwable) {}
}

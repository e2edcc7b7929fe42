package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

class AuthConnectedLog(private val service: PushService) : Function0<String> {
    override fun invoke(): String = "connect : already connected, subscribed = " + service.subscribed
}

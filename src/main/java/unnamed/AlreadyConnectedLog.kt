package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

class AlreadyConnectedLog(private val service: PushService) : Function0<String> {
    override fun invoke(): String = "reconnect : already connected, subscribed = " + service.subscribed
}

package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

class NotConnectedLog(private val service: PushService) : Function0<String> {
    override fun invoke(): String = "subscribeTopics : not connected, connecting = " + service.connecting
}

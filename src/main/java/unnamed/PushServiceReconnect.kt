package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

class PushServiceReconnect(private val service: PushService) : Function0<String> {
    override fun invoke(): String = "reconnect : delay = " + service.reconnectDelay
}

package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

class ConnectingLog(private val service: PushService) : Function0<String> {
    override fun invoke(): String = "connect : connecting, server = " + service.mqttClient?.serverURI
}

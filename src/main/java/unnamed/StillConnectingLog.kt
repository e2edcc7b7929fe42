package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

class StillConnectingLog(private val service: PushService) : Function0<String> {
    override fun invoke(): String = "reconnect : still connecting, server = " + service.mqttClient?.serverURI
}

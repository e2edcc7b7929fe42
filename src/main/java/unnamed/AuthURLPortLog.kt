package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

class AuthURLPortLog(private val service: PushService) : Function0<String> {
    override fun invoke(): String = "reconnect : server = " + service.mqttClient?.serverURI + " , clientId = " + service.mqttClient?.clientId
}

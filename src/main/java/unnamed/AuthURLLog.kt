package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

class AuthURLLog(private val service: PushService) : Function0<String> {
    override fun invoke(): String = "reconnect : userName = " + service.connectOptions?.userName
}

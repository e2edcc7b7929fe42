package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

/**
 * Posted by scheduleReconnect; runs a new connect on the service's background handler.
 */
class ReconnectRunnable(private val service: PushService) : Runnable {
    override fun run() {
        service.connect()
    }
}

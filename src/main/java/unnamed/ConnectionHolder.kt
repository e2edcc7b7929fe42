package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * Result of PushService's connect request. A success resets the retry delay and subscribes the
 * topics; a failure falls back to the backoff retry.
 */
class ConnectionHolder(private val service: PushService) : IMqttActionListener {

    override fun onSuccess(asyncActionToken: IMqttToken?) {
        AppLogger.logInfo("PushService ", PushConnectedMessage(service))
        synchronized(service) {
            service.connected = true
            service.connecting = false
            service.reconnectDelay = 1000
        }
        service.subscribeTopics()
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        ErrorLogger.logMessage(exception, "connect fail")
        AppLogger.logError("PushService ", PushConnectionErrorMessage)
        synchronized(service) {
            service.connected = false
            service.connecting = false
        }
        service.scheduleReconnect()
    }
}

package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService

/**
 * Posted after a failed subscribe; subscribes the topics again.
 */
class ResubscribeRunnable(private val service: PushService) : Runnable {
    override fun run() {
        AppLogger.logInfo("PushService ", ReSubscribeLog.INSTANCE)
        service.subscribeTopics()
    }
}

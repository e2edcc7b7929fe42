package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService
import io.reactivex.functions.Consumer

/**
 * A change of the other-restaurants setting (event 4) changes the topic set, so the topics are
 * subscribed again.
 */
class PushServiceSubscriber(private val service: PushService) : Consumer<BaseEvent> {
    override fun accept(event: BaseEvent) {
        service.subscribeTopics()
    }
}

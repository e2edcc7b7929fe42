package unnamed

import java.util.concurrent.Callable

/**
 * Hands the request on when subscribed, so the send runs on the subscriber's thread.
 */
class TopicsSyncCallable(private val request: NotifyApi.TopicsSyncRequest) : Callable<NotifyApi.TopicsSyncRequest> {
    override fun call(): NotifyApi.TopicsSyncRequest = request
}

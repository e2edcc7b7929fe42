package unnamed

import java.util.concurrent.Callable

/**
 * Hands the request on when subscribed, so the send runs on the subscriber's thread.
 */
class TopicsListCallable(private val request: NotifyApi.TopicsListRequest) : Callable<NotifyApi.TopicsListRequest> {
    override fun call(): NotifyApi.TopicsListRequest = request
}

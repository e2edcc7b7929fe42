package unnamed

import java.util.concurrent.Callable

/**
 * Hands the request on when subscribed, so the send runs on the subscriber's thread.
 */
class NotifyTokenCallable(private val request: NotifyApi.NotifyTokenRequest) : Callable<NotifyApi.NotifyTokenRequest> {
    override fun call(): NotifyApi.NotifyTokenRequest = request
}

package unnamed

import java.util.concurrent.Callable

/**
 * Hands the request on when subscribed, so the send runs on the subscriber's thread.
 */
class RegisterCallable(private val request: NotifyApi.NotifyRegisterRequest) : Callable<NotifyApi.NotifyRegisterRequest> {
    override fun call(): NotifyApi.NotifyRegisterRequest = request
}

/*
 * Use case that streams cart info for request, which must be set before buildStream; the
 * repository subscription starts 150 ms late.
 */
package unnamed


import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DelayedDetailFetcher(private val repository: OrderRemoteService) : UseCase<InvitationNotification>() {

    lateinit var request: DetailRequest

    override fun buildStream(): Observable<InvitationNotification> {
        return repository.getCartInfo(request)
                .delaySubscription(150, TimeUnit.MILLISECONDS)
    }
}

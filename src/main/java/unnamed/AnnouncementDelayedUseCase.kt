/*
 * Fetches the item for announcementId through getOrderDetail, starting the request only 150 ms
 * after something subscribes.
 */
package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class AnnouncementDelayedUseCase(private val repository: ShipperApi) : UseCase<PeriodAnnouncement>() {
    /**
     * Set this before execute; it defaults to 0.
     */
    var announcementId: Long = 0

    override fun execute(): Observable<PeriodAnnouncement> {
        return repository.getOrderDetail(announcementId).delaySubscription(150, TimeUnit.MILLISECONDS)
    }
}

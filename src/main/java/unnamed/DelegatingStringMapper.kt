/*
 * Maps each notification id to a repository lookup, passing the start time and mode fixed at
 * construction.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class DelegatingStringMapper(private val owner: OwnerHolder, private val startTime: Long, private val mode: Byte) : Function<String, Observable<Notification>> {
    override fun apply(id: String): Observable<Notification> {
        return owner.notificationRepository.getNotificationById(id, startTime, mode)
    }
}

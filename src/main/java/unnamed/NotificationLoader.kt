/*
 * Submits the notification status request through the repository; requestParam must be set before
 * load.
 */
package unnamed


import io.reactivex.Observable
class NotificationLoader(val notificationRepository: OrderRemoteService) : UseCase<Any>() {

    lateinit var requestParam: NotificationStatusRequest

    override fun load(): Observable<Any> {
        return notificationRepository.submitOrder(requestParam)
    }
}

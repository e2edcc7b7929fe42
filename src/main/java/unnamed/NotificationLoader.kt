package unnamed

class NotificationLoader(val notificationRepository: OrderRemoteService) : UseCase<Any>() {

    /**
     * Must be assigned before load, or lateinit access throws.
     */
    lateinit var requestParam: NotificationStatusRequest

    override fun load(): t77<Any> {
        return notificationRepository.submitOrder(requestParam)
    }
}

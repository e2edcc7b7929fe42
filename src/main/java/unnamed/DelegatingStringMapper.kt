package unnamed

class DelegatingStringMapper(private val owner: OwnerHolder, private val startTime: Long, private val mode: Byte) : d97<String, t77<Notification>> {
    override fun apply(id: String): t77<Notification> {
        // Every id is looked up with the start time and mode fixed when this mapper was created.
        return owner.notificationRepository.getNotificationById(id, startTime, mode)
    }
}

package unnamed

/**
 * A push event that may sound when it arrives; topic tells the bus subscribers what it is.
 */
abstract class ParcelableModel(topic: Int) : BaseEvent(topic) {
    /**
     * The asset played for this event.
     */
    open fun getSoundFileName(): String = "notification.mp3"
}

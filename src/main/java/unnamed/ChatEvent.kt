package unnamed

/**
 * An event of a booking's chat, with the booking's code.
 */
class ChatEvent(topic: Int, val orderCode: String?) : BaseEvent(topic)

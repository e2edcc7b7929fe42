package unnamed

/**
 * A screen that follows the pushes about its booking: status changes, the driver's moves, chat
 * messages, and the result of a change made elsewhere.
 */
interface EventConsumer {
    fun onOrderStatusUpdate(event: OrderEvent)

    fun onDriverLocationUpdate(event: OrderEvent)

    fun onChatMessage(event: OrderEvent)

    fun onItemUpdated(result: Int, orderId: String?)

    /**
     * Sends a push to the handler for its kind: a driver position, a chat message, or a status.
     */
    fun dispatch(event: OrderEvent) {
        when {
            event.driverLocation != null -> onDriverLocationUpdate(event)
            event.payload != null -> onChatMessage(event)
            event.id != null -> onOrderStatusUpdate(event)
        }
    }
}

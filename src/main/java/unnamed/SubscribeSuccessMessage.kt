package unnamed

/**
 * Log line of the express MQTT service.
 */
object SubscribeSuccessMessage : () -> String {
    override fun invoke(): String = "MQTT subscribed"
}

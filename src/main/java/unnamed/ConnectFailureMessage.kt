package unnamed

/**
 * Log line of the express MQTT service.
 */
object ConnectFailureMessage : () -> String {
    override fun invoke(): String = "MQTT connect failed"
}

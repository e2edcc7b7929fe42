package unnamed

/**
 * Log line of the express MQTT service.
 */
object ConnectSuccessMessage : () -> String {
    override fun invoke(): String = "MQTT connected"
}

package unnamed

/**
 * Every field has a default, so the message can be built with no arguments.
 */
data class LogMqttMessage(
    @field:oi2("push_id")
    private val push_id: String = "",
    @field:oi2("start_date")
    val beginDate: String? = null,
    @field:oi2("end_date")
    val endDate: String? = null
)

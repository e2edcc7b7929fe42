/*
 * Gson-mapped message with a push id and optional start and end dates, all with defaults.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class LogMqttMessage(
    @field:SerializedName("push_id")
    private val push_id: String = "",
    @field:SerializedName("start_date")
    val beginDate: String? = null,
    @field:SerializedName("end_date")
    val endDate: String? = null
)

/*
 * Gson-mapped order report with totals and a list of hourly value, min and max readings.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class OrderReport {
    /**
     * Stays -1 when the response omits total_order; the others default to 0 or an empty list.
     */
    @SerializedName(value = "total_order")
    val totalOrder: Int = -1
    @SerializedName(value = "total_over_time_order")
    var totalOverTimeOrder: Int = 0
        private set
    @SerializedName(value = "happy_value")
    var happyValue: Int = 0
        private set
    @SerializedName(value = "hourly_reports")
    val hourlyReports: List<HourlyReport> = emptyList()

    class HourlyReport {
        @SerializedName("value")
        val value: Float = 0f
        @SerializedName("min")
        val min: Float = 0f
        @SerializedName("max")
        val max: Float = 0f
    }
}

/*
 * Gson-mapped rule for one day's hours: a weekday or special-day value, a closed flag and optional
 * time ranges, all with private setters.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class BusinessHours {
    @SerializedName("week_day") var weekDay: Byte = 0
        private set
    @SerializedName("special_day") var specialDay: Long = 0
        private set
    @SerializedName("is_closed") var closed: Boolean = false
        private set
    @SerializedName("time_ranges") var timeRanges: List<OpeningHours>? = null
        private set

    val isClosed: Boolean
        get() = closed
}

/*
 * Gson model of a start time, an end time and a list of BusinessHours; the times read 0 and the
 * list reads null when the JSON omits them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TimeRangeResponse {
    @SerializedName("start_time")
    private var startTime: Long = 0
    @SerializedName("end_time")
    private var endTime: Long = 0
    @SerializedName("time_ranges")
    private var timeRanges: List<BusinessHours>? = null

    fun getEndTime(): Long {
        return endTime
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun getTimeRanges(): List<BusinessHours>? {
        return timeRanges
    }
}

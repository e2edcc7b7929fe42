package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A restaurant's opening times: weekly business hours, the current time range and its close dates.
 * Parts missing from the reply stay null.
 */
class OperationTime {
    @SerializedName("business_hours")
    private val businessHours: List<BusinessHours>? = null

    @SerializedName("time_range")
    private val timeRange: TimeRangeResponse? = null

    @SerializedName("close_dates")
    val closeDates: List<CustomDay>? = null

    fun businessHours(): List<BusinessHours>? = businessHours

    fun timeRange(): TimeRangeResponse? = timeRange
}

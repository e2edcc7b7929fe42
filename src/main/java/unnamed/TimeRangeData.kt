/*
 * Gson model for a start time and an end time, both stored as longs.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class TimeRangeData {
    @SerializedName("start_time")
    var startTime: Long = 0
        private set
    @SerializedName("end_time")
    var endTime: Long = 0
        private set
}

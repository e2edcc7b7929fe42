/*
 * Gson model for a time range with integer start_time and end_time, both 0 when not given.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class TimeRange constructor(
    @get:JvmName("getStartTime")
    @field:SerializedName("start_time")
    val startTime: Int = 0,

    @get:JvmName("getEndTime")
    @field:SerializedName("end_time")
    val endTime: Int = 0
)

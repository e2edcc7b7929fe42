/*
 * Gson model of a time range read from from_time and to_time.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class TimeRange2 {

    @SerializedName("from_time")
    val fromTime = 0L

    @SerializedName("to_time")
    val toTime = 0L
}

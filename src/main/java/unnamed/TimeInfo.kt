/*
 * Gson model of a typed time value, where duration just returns total_time, defaulting to 0.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class TimeInfo {
    @SerializedName("type")
    val type: Short = 0

    @SerializedName("total_time")
    val totalTime = 0

    val duration: Int
        get() = totalTime
}

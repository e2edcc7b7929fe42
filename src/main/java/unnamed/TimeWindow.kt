/*
 * Gson-mapped time window; from and to may be null, prepareTime is a non-null Int.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TimeWindow(
    @SerializedName("from_time")
    val fromTime: Int? = null,
    @SerializedName("to_time")
    val toTime: Int? = null,
    @SerializedName("prepare_time")
    val prepareTime: Int
)

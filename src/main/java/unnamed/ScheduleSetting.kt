package unnamed

import com.google.gson.annotations.SerializedName

class ScheduleSetting(
    @SerializedName("type")
    val type: Byte,
    @SerializedName("from_time")
    val fromTime: Int,
    @SerializedName("to_time")
    val toTime: Int,
    @SerializedName("prepare_time")
    val prepareTime: Int)

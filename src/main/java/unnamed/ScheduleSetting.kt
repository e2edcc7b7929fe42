package unnamed

import com.google.gson.annotations.SerializedName

class ScheduleSetting(
    @SerializedName("day_of_week")
    val dayOfWeek: Int,
    @SerializedName("available_from")
    val availableFrom: Int,
    @SerializedName("available_to")
    val availableTo: Int,
    @SerializedName("from_date")
    val fromDate: String,
    @SerializedName("to_date")
    val toDate: String)

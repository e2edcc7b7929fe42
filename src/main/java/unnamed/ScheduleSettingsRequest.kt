package unnamed

import com.google.gson.annotations.SerializedName

class ScheduleSettingsRequest(
    @SerializedName("settings")
    val settings: List<ScheduleSetting>)

package unnamed

import com.google.gson.annotations.SerializedName

class SetAnnouncementResponse {
    @SerializedName("count")
    val count: Int = 0
}

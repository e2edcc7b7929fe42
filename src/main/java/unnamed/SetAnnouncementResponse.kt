package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of set_announcement: how many announcements the restaurant holds after the change.
 */
class SetAnnouncementResponse {
    @SerializedName("count")
    val count: Int? = null
}

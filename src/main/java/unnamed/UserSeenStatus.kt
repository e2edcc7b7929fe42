package unnamed

import com.google.gson.annotations.SerializedName

/**
 * How far one chat participant has read: the last message they have seen.
 */
class UserSeenStatus {
    @SerializedName("user_id")
    var userId: Long = 0

    @SerializedName("last_seen_message_id")
    var lastSeenMessageId: String? = null
}

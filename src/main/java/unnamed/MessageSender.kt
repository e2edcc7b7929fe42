package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Who sent a chat message; the type decides how the chat draws the avatar.
 */
class MessageSender(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?
) {
    /**
     * The sender's role in the chat: 1 is the merchant, other values are the driver or support.
     */
    fun getRole(): Long = type
}

package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A participant's answer to one chat message: type 1 is "read", other types are delivery marks.
 */
class ChatReply {
    @SerializedName("message_id")
    private var messageId: Long = 0

    @SerializedName("type")
    private var type: Int = 0

    @SerializedName("user_id")
    private var userId: Long = 0

    fun getMessageId(): Long = messageId

    fun getType(): Int = type

    fun getUserId(): Long = userId
}

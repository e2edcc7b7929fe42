package unnamed


import com.google.gson.annotations.SerializedName
class ChatMessage {
    @SerializedName("id")
    private var messageId: Long = 0

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("send_time")
    private var sendTime: String? = null

    @SerializedName("sender")
    private var sender: MessageSender? = null

    /**
     * Only exactly 1 counts as true. Absent or other values read as false.
     */
    @SerializedName("is_deleted")
    private var deleted = 0

    @SerializedName("is_edited")
    private var edited = 0

    fun getMessageId(): Long {
        return messageId
    }

    fun getMessage(): String? {
        return message
    }

    fun getSendTime(): String? {
        return sendTime

    }

    fun getSender(): MessageSender? {
        return sender
    }

    fun isDeleted(): Boolean {
        return deleted == 1
    }

    fun isEdited(): Boolean {
        return edited == 1
    }
}

package unnamed


import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
class ChatMessage() {
    @SerializedName("id")
    private var messageId: Long? = null

    @SerializedName("client_message_id")
    private var clientMessageId: Long? = null

    /**
     * 1 while a local send is on its way, 0 once the server has it, 2 when the send failed.
     */
    @Transient
    @JvmField
    var status: Int = 0

    @SerializedName("replies")
    @JvmField
    var replies: ArrayList<ChatReply>? = null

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
    @JsonAdapter(OneIsTrueAdapter::class)
    @JvmField
    var deleted = false

    @SerializedName("is_edited")
    @JsonAdapter(OneIsTrueAdapter::class)
    @JvmField
    var edited = false

    constructor(messageId: Long?, clientMessageId: Long?, message: String?, sendTime: String?, sender: MessageSender?, status: Int) : this() {
        this.messageId = messageId
        this.clientMessageId = clientMessageId
        this.message = message
        this.sendTime = sendTime
        this.sender = sender
        this.status = status
    }

    fun getMessageId(): Long? {
        return messageId
    }

    fun setMessageId(messageId: Long?) {
        this.messageId = messageId
    }

    fun getClientMessageId(): Long? {
        return clientMessageId
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun getUser(): MessageSender? {
        return sender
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
        return deleted
    }

    fun isEdited(): Boolean {
        return edited
    }
}

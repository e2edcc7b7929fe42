package unnamed

class ChatMessage {
    @oi2("id")
    private var messageId: Long = 0

    @oi2("message")
    private var message: String? = null

    @oi2("send_time")
    private var sendTime: String? = null

    @oi2("sender")
    private var sender: MessageSender? = null

    /**
     * Only exactly 1 counts as true. Absent or other values read as false.
     */
    @oi2("is_deleted")
    private var deleted = 0

    @oi2("is_edited")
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

package unnamed

/**
 * Both lists start null and may stay so; check before reading.
 */
class ChatSyncResponse {
    @JsonField("messages")
    var messages: ArrayList<ChatMessage>? = null

    @JsonField("users_seen_status")
    var usersSeenStatus: ArrayList<UserSeenStatus>? = null

}

/*
 * Gson model of a chat sync reply; each list stays null when its JSON key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ChatSyncResponse {
    @SerializedName("messages")
    var messages: ArrayList<ChatMessage>? = null

    @SerializedName("users_seen_status")
    var usersSeenStatus: ArrayList<UserSeenStatus>? = null

    @SerializedName("replies")
    var replies: ArrayList<ChatReply>? = null

}

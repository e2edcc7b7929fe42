package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Reads and sends the messages of a booking's chat through ChatApi, as the signed-in user.
 */
class ChatRepository(private val api: ChatApi) {
    fun getMessages(params: GetMessagesParams): Observable<ChatSyncResponse> =
        signed { api.getMessages(it, params.orderCode, params.lastMessageId, params.limit) }

    fun sendMessage(params: SendMessageParams): Observable<ChatMessage> = signed { api.sendMessage(it, params) }

    fun markReceived(params: MarkReceivedParams): Observable<JsonObject> = signed { api.markReceived(it, params) }
}

package unnamed

import com.google.gson.JsonObject
import com.dornelia.foody.nowmerchant.FoodyApp
import io.reactivex.Observable

/**
 * Reads and sends the messages of a booking's chat through ChatApi, as the signed-in user.
 */
class ChatRepository(private val api: ChatApi) {
    fun getMessages(params: GetMessagesParams): Observable<ChatSyncResponse> =
        signed { api.getMessages(it, params.orderCode, params.lastMessageId, params.limit) }

    fun sendMessage(params: SendMessageParams): Observable<ChatMessage> = signed { api.sendMessage(it, params) }

    fun markReceived(params: MarkReceivedParams): Observable<JsonObject> = signed { api.markReceived(it, params) }

    /**
     * A refused call ends the stream with the server's error code.
     */
    private fun <T : Any> signed(call: (Map<String, String>) -> Observable<BaseResponse<T>>): Observable<T> =
        Observable.defer {
            val token = FoodyApp.getInstance().appComponent.session.user?.accessToken.orEmpty()
            call(mapOf("X-Foody-Access-Token" to token))
        }.flatMap { response ->
            val reply = response.reply
            if (response.isSuccess && reply != null) Observable.just(reply) else Observable.error(ErrorResponse(response.result ?: "error_server"))
        }
}

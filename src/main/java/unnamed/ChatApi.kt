package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The express chat between the merchant and the driver of a booking.
 */
interface ChatApi {
    @GET("api/booking/chat/get_messages")
    fun getMessages(
        @HeaderMap headers: Map<String, String>,
        @Query("booking_code") orderCode: String?,
        @Query("last_message_id") lastMessageId: Long?,
        @Query("limit") limit: Int
    ): Observable<BaseResponse<ChatSyncResponse>>

    @POST("api/booking/chat/send_message")
    fun sendMessage(@HeaderMap headers: Map<String, String>, @Body params: SendMessageParams): Observable<BaseResponse<ChatMessage>>

    @POST("api/booking/chat/mark_received")
    fun markReceived(@HeaderMap headers: Map<String, String>, @Body params: MarkReceivedParams): Observable<BaseResponse<JsonObject>>
}

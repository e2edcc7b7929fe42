package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The help centre's ticket calls of the merchant server.
 */
interface TicketApi {
    @POST("api/helpcenter/ticket/submit")
    fun submitTicket(@Header("X-Foody-Access-Token") token: String, @Body request: TicketRequest): Observable<SubmitTicketResponse>

    class SubmitTicketResponse : ErrorResponse() {
        @SerializedName("reply")
        val reply: Reply? = null

        class Reply {
            @SerializedName("ticket_id")
            val ticketId: Long = 0
        }
    }
}

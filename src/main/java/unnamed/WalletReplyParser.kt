package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Reads a wallet reply saved as JSON. An empty or unreadable text gives a failed ErrorResponse.
 */
class WalletReplyParser : DetailFactory {
    private val gson = Gson()

    override fun create(errorWrapper: String): ErrorResponse {
        if (errorWrapper.isEmpty()) return ErrorResponse("error_session_expired")
        return try {
            gson.fromJson(errorWrapper, WalletResponse::class.java) ?: ErrorResponse("error_session_expired")
        } catch (e: JsonParseException) {
            ErrorResponse("error_server", e.message)
        }
    }
}

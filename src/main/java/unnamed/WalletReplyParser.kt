package unnamed

import java.io.IOException

/**
 * Loads the wallet meta of the given wallet session from the wallet server, on the calling thread.
 * An empty session gives a failed ErrorResponse.
 */
class WalletReplyParser(private val api: WalletMetaApi) : DetailFactory {

    override fun create(errorWrapper: String): ErrorResponse {
        if (errorWrapper.isEmpty()) return ErrorResponse("error_session_expired")
        return try {
            api.getMeta(errorWrapper).execute().body() ?: ErrorResponse("error_server")
        } catch (e: IOException) {
            ErrorResponse("error_network", e.message)
        }
    }
}

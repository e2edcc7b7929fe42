package unnamed

import okhttp3.Request

class RequestFailure(private val request: Request, private val error: Exception) : () -> String {
    override fun invoke(): String {
        return "request failed: " + request.url + " " + error.message
    }
}

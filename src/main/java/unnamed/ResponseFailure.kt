package unnamed

import okhttp3.Request

class ResponseFailure(private val request: Request, private val error: Exception) : () -> String {
    override fun invoke(): String {
        return "response parse failed: " + request.url + " " + error.message
    }
}

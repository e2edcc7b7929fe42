/*
 * Serializes the token parameters to JSON with the shared Gson instance and builds a POST to the
 * help-center uuid endpoint. It then passes that request and the token to callRequest with
 * CsFillResponse as the response class, and returns the result as an ErrorResponse.
 */
package unnamed

import unnamed.ApiRequests2.callRequest
import unnamed.ApiRequests2.buildPostRequest

class HelpCenterRequestFactory : RequestFactory2 {
    override fun createRequest(token: String, params: TokenParameter): ErrorResponse {
        val ret: ErrorResponse = callRequest(
            CsFillResponse::class.java,
            buildPostRequest(BASE_URL, JsonUtils.gson.toJson(params)),
            token
        )
        return ret
    }

    companion object {
        val BASE_URL: String = String.format("%s/api/helpcenter/hc/uuid", "https://api.example")
    }
}

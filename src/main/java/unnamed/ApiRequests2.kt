/*
 * Builds OkHttp requests (plain, GET with query parameters, or JSON POST) and runs them through
 * callRequest, which turns every outcome into an ErrorResponse. A caller first makes a
 * Request.Builder with one of the builder methods, then passes it with the expected response class
 * and an access token. callRequest executes the request on the shared client with Firebase
 * performance tracing, then hands the response to parseResponse. That method yields the typed
 * class when the server reports success, and otherwise calls parseError. Exceptions become an
 * "error_network" or "error_server" code through buildErrorResponse.
 */
package unnamed

import android.text.TextUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.net.UnknownHostException

object ApiRequests2 {

    val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    fun newRequestBuilder(url: String): Request.Builder {
        return Request.Builder().url(url)
    }

    @JvmStatic
    fun buildGetRequest(url: String, params: Map<String, String?>) : Request.Builder {
        val requestBuilder = Request.Builder().url(url)
        // If building the parameterised URL throws, the failure is only logged and the builder
        // keeps the bare URL set just above.
        try {
            // build url with params
            val baseUrl = url.toHttpUrl()
            val urlBuilder = baseUrl.newBuilder()
            for (key in params.keys) {
                // A null value adds the key with no value, so {"a": null} gives "?a".
                urlBuilder.addQueryParameter(key, params.get(key))
            }
            requestBuilder.url(urlBuilder.build().toString())
        } catch (e: Exception) {
            AppLogger.logInfo("buildGetRequest") { e.message ?: "" }
        }
        return requestBuilder
    }

    @JvmStatic
    fun buildPostRequest(url: String, body: String): Request.Builder {
        return Request.Builder().url(url).method(
            "POST",
            RequestBody.create(JSON_MEDIA_TYPE, body)
        )
    }

    @JvmStatic
    fun <T : ErrorResponse> callRequest(
        responseClass: Class<T>,
        requestBuilder: Request.Builder,
        accessToken: String
    ): ErrorResponse {
        // The header is appended to the caller's builder, so passing the same builder twice adds
        // it twice.
        if (!TextUtils.isEmpty(accessToken)) {
            requestBuilder.addHeader("X-Foody-Access-Token", accessToken)
        }

        val request: Request = requestBuilder.build()
        var response: Response? = null
        var error: Exception? = null
        // try the request at most twice
        for (i in 0..1) {
            // Any HTTP response, including a 500, ends the loop, so only a thrown exception
            // triggers the second attempt.
            if (response != null) {
                break
            }
            try {
                val call = getHttpClient().newCall(request)
                response = FirebasePerfOkHttpClient.execute(call)
                // Clears a first-attempt failure once the retry succeeds, so the result is parsed.
                error = null
            } catch (e: Exception) {
                error = e
                AppLogger.logInfo("callRequest", RequestFailure(request, e))
            }
        }
        if (error == null) {
            try {
                // Each attempt sets either response or error, so a null error here means response
                // is non-null.
                return parseResponse(response!!, responseClass)
            } catch (e: Exception) {
                error = e
                AppLogger.logInfo("callRequest", ResponseFailure(request, e))
            }
        }
        // Reached when both attempts threw or parsing threw, so error is set.
        return buildErrorResponse(error!!)
    }

    @JvmStatic
    fun buildErrorResponse(e : Exception): ErrorResponse {
        // A DNS failure gives "error_network"; every other exception, JSON errors included, gives
        // "error_server".
        return if (e is UnknownHostException) {
            ErrorResponse("error_network", "")
        } else {
            ErrorResponse("error_server", "")
        }
    }

    @JvmStatic
    @Synchronized fun getHttpClient(): OkHttpClient {
        return RetrofitManager.defaultOkHttpClient
    }

    @JvmStatic
    fun convertToStringMap(obj: Any?): Map<String, String> {
        val type = object : TypeToken<Map<String, String>>() {}.type
        val value = JsonUtils.gson.toJson(obj)
        return JsonUtils.gson.fromJson(value, type)
    }

    @JvmStatic
    @Throws(Exception::class)
    fun <T : ErrorResponse> parseResponse(response: Response, responseClass: Class<T>): ErrorResponse {
        if (response.code == 200 && response.body != null) {
            // The body can be read only once, so the text is kept and reused by parseError.
            val strJson = response.body!!.string()
            val json = JSONObject(strJson)
            if ("success" == json.optString("result")) {
                val response = JsonUtils.gson.fromJson(json.toString(), responseClass)
                return response.apply {
                    status = "success"
                }
            }
            return parseError(strJson)
        }
        // A non-200 response with no body throws here, and callRequest maps that to
        // "error_server".
        return parseError(response.body!!.string())
    }

    @JvmStatic
    fun parseError(strJson: String): ErrorResponse {
        try {
            val json = JSONObject(strJson)
            var errorCode: String? = null
            var errorInfo: String? = null
            // getString throws when "result" is missing, so such bodies end in buildErrorResponse.
            val result = json.getString("result")
            val reply = json.optJSONObject("reply")
            // Only one reply field is read, in the order error_message, code, error_info; the
            // first two both fill errorCode, e.g. {"code":"E1","error_info":"x"} gives errorCode
            // "E1" and errorInfo null.
            if (reply != null) {
                if (reply.has("error_message")) {
                    errorCode = reply.optString("error_message")
                } else if (reply.has("code")) {
                    errorCode = reply.optString("code")
                } else if (reply.has("error_info")) {
                    errorInfo = reply.optString("error_info")
                }
            }
            return ErrorResponse(result, errorCode, errorInfo)
        } catch (e: Exception) {
            AppLogger.logInfo("parseError", ParseFailure(e))
            return buildErrorResponse(e)
        }
    }

}

/*
 * Builds HMAC-signed form POST requests and runs them. buildSignedRequest sets the URL, body and
 * Authorization header; callWithRetry then builds the request, makes up to two attempts, and
 * either parses the response into the given ErrorResponse subtype or turns the last exception into
 * an error response.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

@Suppress("FunctionName", "CheckResult")
object SignatureHelper {
    private val FORM_MEDIA_TYPE = "application/x-www-form-urlencoded".toMediaTypeOrNull()

    @JvmStatic
    fun buildSignedRequest(url: String, key: String, bodyString: String): Request.Builder {
        val builder = Request.Builder()
        builder.url(url)
        // The body is sent as form-urlencoded text exactly as given.
        builder.method("POST", RequestBody.create(FORM_MEDIA_TYPE, bodyString))

        // HMAC-SHA256 of "POST|url|body", sent as "Authorization: Signature <hash>"
        val res = "POST|$url|$bodyString"
        // If the Mac step throws, this stays empty and the header is sent as "Signature " with no
        // hash.
        var signature = ""
        try {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
            // Each byte becomes two lowercase hex digits, so the 32-byte HMAC-SHA256 output gives
            // 64 characters.
            signature = mac.doFinal(res.toByteArray()).joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        builder.addHeader("Authorization", "Signature $signature")
        return builder
    }

    @JvmStatic
    fun <T : ErrorResponse> callWithRetry(tClass: Class<T>, requestBuilder: Request.Builder): ErrorResponse {
        val request = requestBuilder.build()

        var retryCount = 0

        var response: Response? = null
        var error: Exception? = null

        // Stops at the first response or after two thrown attempts; an HTTP error status still
        // returns a response and is not retried.
        while (retryCount < 2 && response == null) {
            try {
                response = FirebasePerfOkHttpClient.execute(ApiRequests2.getHttpClient().newCall(request))
                // Clears the first attempt's exception so that a successful second attempt is
                // parsed.
                error = null
            } catch (e: Exception) {
                AppLogger.logInfo("callRequest") { e.message ?: "callRequest fail" }
                error = e
            }

            retryCount++
        }

        // error is null only when a response arrived, so response!! cannot fail here.
        if (error == null) {
            try {
                return ApiRequests2.parseResponse(response!!, tClass)
            } catch (e: Exception) {
                // A parse failure falls through to buildErrorResponse, the same way a network
                // failure does.
                error = e
                AppLogger.logInfo("callRequest") { request.url.toString() + " " + e.message }
            }
        }

        return ApiRequests2.buildErrorResponse(error)
    }
}

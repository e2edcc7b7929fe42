/*
 * Signs selected API requests with an HMAC-SHA256 header and passes every other request through
 * unchanged. The signed text has the form user-agent=…|payload=…|timestamp=…|salt=…, where the
 * salt and the HMAC key both depend on whether the app runs in the live environment. When the
 * request has no User-Agent or timestamp header, the generated value is also set as a header, so
 * the server receives exactly what was signed. The hex digest goes into x-signature. If anything
 * throws, the request still proceeds with whatever headers were added before the failure.
 */
package unnamed

import okhttp3.Response
import okhttp3.Request
import okhttp3.Interceptor

import android.os.Build
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import com.dornelia.foody.nowmerchant.core.config.ApiSecretKeyConfigs
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Adds an HMAC-SHA256 "x-signature" header to requests whose path matches one of [signedPaths].
 */
class SignHeaderInterceptor : Interceptor {
    /**
     * Matching is by substring, so any encoded path containing this entry, including longer nested
     * paths, is signed.
     */
    private val signedPaths = listOf("/api/merchant/configs")
    /**
     * Created and keyed on the first sign call, then reused; the key is not re-chosen if the
     * environment changes afterwards.
     */
    private var mac: Mac? = null

    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeyException::class,
        UnsupportedEncodingException::class,
        IllegalArgumentException::class
    )
    /**
     * Synchronized because the single Mac instance is shared across calls; doFinal also resets it,
     * so it is ready for the next content.
     */
    @Synchronized
    fun sign(content: String): String? {
        if (mac == null) {
            val instance = Mac.getInstance("HmacSHA256")
            val configs = ApiSecretKeyConfigs
            val key = if (CoreApplication.getInstance().getEnvironment() == CoreApplication.BUILD_MODE_LIVE) {
                configs.getNativeKeyShopeeFood()
            } else {
                configs.getNativeKeyShopeeFoodDemo()
            }
            // A null key makes SecretKeySpec throw IllegalArgumentException, which reaches the
            // catch in intercept.
            instance.init(SecretKeySpec(key?.toByteArray(), "HmacSHA256"))
            mac = instance
        }
        return mac?.doFinal(content.toByteArray(Charset.forName("UTF-8")))?.let {
            UIUtils.bytesToHex(it)
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun encodePayload(request: Request): String? {
        // Only GET requests contribute a payload: the raw query is URL-encoded and lowercased, so
        // "a=1&b=2" becomes "a%3d1%26b%3d2"; a missing query encodes to an empty string, and other
        // methods give null.
        return if (request.method.uppercase() == "GET") {
            URLEncoder.encode(request.url.query ?: "", "UTF-8").lowercase()
        } else {
            null
        }
    }

    /**
     * Falls back to "1.0" as the name when the app dependencies or their name are missing.
     */
    private fun userAgent(): String {
        val name = CoreApplication.getInstance().appDependencies?.name ?: "1.0"
        val deviceId = DeviceIdHolder.deviceId
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val sdkVer = Build.VERSION.RELEASE
        return "Merchant/${name} ($manufacturer $model; Android $sdkVer)"
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val path = oldRequest.url.encodedPath
        val found = signedPaths.firstOrNull(path::contains)

        // do we need to add a signature to this path?
        if (found == null) {
            return chain.proceed(oldRequest)
        }
        val builder = oldRequest.newBuilder()
        var signedRequest: Request? = null
        try {
            val body = oldRequest.body
            // A caller-supplied timestamp is signed as is; otherwise the current Unix time in
            // seconds is used and later added as a header.
            var timeStamp = oldRequest.headers.get("timestamp")
            var signFromRequest = true
            if (timeStamp == null || timeStamp.isEmpty()) {
                timeStamp = (System.currentTimeMillis() / 1000).toString()
                signFromRequest = false
            }
            val headerSignatureBuilder = StringBuilder()
            // render with pattern:
            // user-agent={userAgent}|payload={payloadBasedOnHttpMethodEncoded}|timestamp={unixTimeStamp}|salt={nativeSalt}
            headerSignatureBuilder.append("user-agent=")
            val userAgent = oldRequest.headers.get("User-Agent");
            // The generated agent is both signed and set on the request, so the header and the
            // signature stay consistent.
            if (userAgent == null || userAgent.isEmpty()) {
                val append = userAgent()
                headerSignatureBuilder.append(append)
                builder.header("User-Agent", append)
            } else {
                headerSignatureBuilder.append(userAgent)
            }
            headerSignatureBuilder.append("|")
            // A null payload (any non-GET request) is signed as an empty value.
            headerSignatureBuilder.append("payload=${encodePayload(oldRequest) ?: ""}")
            headerSignatureBuilder.append("|timestamp=$timeStamp")
            val configs = ApiSecretKeyConfigs
            val salt =
                if (CoreApplication.getInstance().getEnvironment() == CoreApplication.BUILD_MODE_LIVE) configs.getNativeSaltShopeeFood() else configs.getNativeSaltShopeeFoodDemo()
            headerSignatureBuilder.append("|salt=$salt")
            val encodeFrom = headerSignatureBuilder.toString()
            // Only a generated timestamp is added, since a caller-supplied one is already present
            // on the request.
            if (!signFromRequest && !timeStamp.isNullOrEmpty()) {
                builder.header("timestamp", timeStamp)
            }
            sign(encodeFrom)?.let {
                builder.header("x-signature", it)
            }
            // Re-applies the original method and body to the builder before building the signed
            // request.
            if (body != null) {
                builder.method(oldRequest.method, body)
                signedRequest = builder.build()
            }
            if (null == signedRequest) {
                signedRequest = builder.build()
            }
        } catch (e: Exception) {
            // The request is still sent, carrying any headers set before the exception.
            signedRequest = builder.build()
            AppLogger.logInfo(TAG) { "$e" }
        }
        return chain.proceed(signedRequest)
    }

    companion object {
        private const val TAG = "ShopeeFoodSignHeaderInterceptor"
    }
}

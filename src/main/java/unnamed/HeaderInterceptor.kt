/*
 * Adds a fixed set of client, device and language headers to each outgoing request and passes the
 * rebuilt request down the chain. Values are read from DeviceIdHolder and the CoreApplication
 * instance on every call, so later changes there apply to the next request.
 */
package unnamed


import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import java.io.IOException
import java.util.Objects

object HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val builder = Objects.requireNonNull(req).newBuilder()
        builder.addHeader("Connection", "close")
        builder.addHeader("X-Foody-Api-Version", "1")
        builder.addHeader(
            "X-Foody-Client-Type",
            DeviceIdHolder.clientType.toString()
        )
        // Uses "1.0" when appDependencies or its name is null; a missing application instance
        // makes the !! throw.
        builder.addHeader("X-Foody-Client-Version", (CoreApplication.getInstance()!!.appDependencies?.name ?: "1.0"))
        builder.addHeader("X-Foody-Client-Id", CoreApplication.getInstance()!!.tag)
        builder.addHeader("X-Foody-Device-Id", DeviceIdHolder.deviceId)
        builder.addHeader("X-Foody-App-Type", "1001")
        builder.addHeader(
            "X-Foody-Client-Language",
            CoreApplication.getInstance()!!.languageCode
        )
        return chain.proceed(builder.build())
    }
}

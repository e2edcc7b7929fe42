package unnamed


import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import java.io.IOException
import java.util.Objects

object HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.a): Response {
        val req = (chain as RealInterceptorChain).e
        val builder = Request.a(Objects.requireNonNull(req))
        // Asks the server to close the connection after each request.
        builder.c.a("Connection", "close")
        builder.c.a("X-Foody-Api-Version", "1")
        builder.c.a(
            "X-Foody-Client-Type",
            DeviceIdHolder.clientType.toString()
        )
        // Uses "1.0" when there are no app dependencies or no name. getInstance must not be null
        // here.
        builder.c.a("X-Foody-Client-Version", (CoreApplication.getInstance()!!.appDependencies?.getName() ?: "1.0"))
        builder.c.a("X-Foody-Client-Id", CoreApplication.getInstance()!!.tag)
        builder.c.a("X-Foody-Device-Id", DeviceIdHolder.deviceId)
        builder.c.a("X-Foody-App-Type", "1001")
        builder.c.a(
            "X-Foody-Client-Language",
            CoreApplication.getInstance()!!.languageCode
        )
        return chain.a(builder.a())
    }
}

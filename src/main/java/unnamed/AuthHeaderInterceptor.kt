/*
 * Adds client identification headers to each outgoing OkHttp request and then passes the rebuilt
 * request down the chain. Values come from DeviceIdHolder and from the application's dependencies,
 * tag, language code and config provider. They are read again on every request, so a change of
 * selected restaurant shows up on the next call.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("X-Foody-Api-Version", "1")
        builder.addHeader("X-Foody-Client-Type", DeviceIdHolder.clientType.toString())
        val appDependencies = CoreApplication.getApp()
            .appDependencies
        // Falls back to "1.0" both when appDependencies is null and when its name is null.
        var versionName = "1.0"
        if (appDependencies != null) {
            versionName = appDependencies.name ?: "1.0"
        }
        // addHeader appends rather than replaces, so a header the request already carries is sent
        // twice.
        builder.addHeader("X-Foody-Client-Version", versionName)
        builder.addHeader("X-Foody-Client-Id", CoreApplication.getApp().tag)
        builder.addHeader("X-Foody-Device-Id", DeviceIdHolder.deviceId)
        builder.addHeader("X-Foody-App-Type", "1001")
        builder.addHeader("X-Foody-Client-Language", CoreApplication.getApp().languageCode)
        builder.addHeader(
            "X-Foody-Selected-Restaurant",
            CoreApplication.getApp()
                .component
                .configProvider
                .selectedRestaurantId
                .toString()
        )
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}

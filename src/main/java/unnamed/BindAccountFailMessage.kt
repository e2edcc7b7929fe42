/*
 * Lazy message lambda that formats the pop request's data into a bind-failure text, printing null
 * when the request or its data is null.
 */
package unnamed

import com.dalveren.web.sdk.bridge.protocol.navigation.PopWebViewRequest

internal class BindAccountFailMessage(private val request: PopWebViewRequest?) : () -> Any {

    override fun invoke() =
        String.format("shopee bind account fail: %s", request?.data)
}

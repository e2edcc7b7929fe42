package unnamed

import android.content.Context
import com.dalveren.web.sdk.bridge.protocol.navigation.PopWebViewRequest

/**
 * The "popWebView" bridge call: the page hands its result back and the web screen closes.
 * Subclasses decide what the result means for their screen.
 */
abstract class PopWebViewBridgeModule(context: Context) :
    WebBridgeModule<PopWebViewRequest, Void>(context, PopWebViewRequest::class.java, Void::class.java) {

    override fun getModuleName(): String {
        return "popWebView"
    }

    override fun onBridgeInvoked(t: PopWebViewRequest?) {
        handleWebViewResult(t)
    }

    abstract fun handleWebViewResult(data: PopWebViewRequest?)
}

package unnamed

import android.content.Context
import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * One named call the web page can make through the bridge. The request's JSON data is parsed into
 * requestClass before onBridgeInvoked; a module answers later through pendingCallback.
 */
abstract class WebBridgeModule<Req, Res>(
    val context: Context,
    val requestClass: Class<Req>,
    val responseClass: Class<Res>
) {
    /**
     * The page's callback id and the dispatcher that answers it.
     */
    class PendingCallback(val callbackId: String, val dispatcher: Dispatcher)

    /**
     * Sends a module's answer back to the page under the call's callback id.
     */
    interface Dispatcher {
        fun dispatch(callbackId: String, response: Any?)
    }

    var webViewRef: WeakReference<WebView> = WeakReference(null)

    /**
     * The call waiting for an answer; a module clears it once it has answered.
     */
    var pendingCallback: PendingCallback? = null

    abstract fun getModuleName(): String

    abstract fun onBridgeInvoked(t: Req?)

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onDestroy() {
        pendingCallback = null
        webViewRef.clear()
    }
}

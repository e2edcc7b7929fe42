package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * Connects a WebView's page with the app's bridge modules. The page calls
 * `window.WebBridgeNative.invoke(json)` with `{module, callbackId, data}`; module answers go back
 * through `WebBridge.onCallback(callbackId, response)` and app messages through
 * `WebBridge.onMessage(message)`. The page names the events it listens for with the `subscribe`
 * and `unsubscribe` modules.
 */
class WebBridge private constructor(modules: List<WebBridgeModule<*, *>>) {

    /**
     * Sends a message from the app to the attached page.
     */
    inner class Channel {
        fun send(message: String) {
            evaluate("WebBridge.onMessage($message)")
        }
    }

    private val modules: Map<String, WebBridgeModule<*, *>> = modules.associateBy { it.getModuleName() }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var webViewRef: WeakReference<WebView> = WeakReference(null)

    /**
     * The events the page listens for.
     */
    val events: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    val channel = Channel()

    private val dispatcher = object : WebBridgeModule.Dispatcher {
        override fun dispatch(callbackId: String, response: Any?) {
            evaluate("WebBridge.onCallback(${json.toJson(callbackId)}, ${json.toJson(response)})")
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun attach(webView: WebView) {
        webViewRef = WeakReference(webView)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, INTERFACE_NAME)
        for (module in modules.values) {
            module.webViewRef = WeakReference(webView)
        }
    }

    /**
     * Called by the page on a background thread; the module runs on the main thread.
     */
    @JavascriptInterface
    fun invoke(message: String?) {
        val call = runCatching { json.fromJson(message, JsonObject::class.java) }.getOrNull() ?: return
        val moduleName = call.get("module")?.takeIf { it.isJsonPrimitive }?.asString ?: return
        val callbackId = call.get("callbackId")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        val data = call.get("data")
        mainHandler.post {
            when (moduleName) {
                "subscribe" -> data?.takeIf { it.isJsonPrimitive }?.let { events.add(it.asString) }
                "unsubscribe" -> data?.takeIf { it.isJsonPrimitive }?.let { events.remove(it.asString) }
                else -> modules[moduleName]?.let { invokeModule(it, callbackId, data) }
            }
        }
    }

    private fun <Req> invokeModule(module: WebBridgeModule<Req, *>, callbackId: String, data: com.google.gson.JsonElement?) {
        module.pendingCallback = WebBridgeModule.PendingCallback(callbackId, dispatcher)
        val request = if (data == null || data.isJsonNull || module.requestClass == Void::class.java) {
            null
        } else {
            runCatching { json.fromJson(data, module.requestClass) }.getOrNull()
        }
        module.onBridgeInvoked(request)
    }

    private fun evaluate(script: String) {
        mainHandler.post {
            webViewRef.get()?.evaluateJavascript(script, null)
        }
    }

    fun onResume() {
        modules.values.forEach { it.onResume() }
    }

    fun onPause() {
        modules.values.forEach { it.onPause() }
    }

    fun onDestroy() {
        modules.values.forEach { it.onDestroy() }
        webViewRef.get()?.removeJavascriptInterface(INTERFACE_NAME)
        webViewRef.clear()
        events.clear()
        mainHandler.removeCallbacksAndMessages(null)
    }

    class Builder {
        private val modules = ArrayList<WebBridgeModule<*, *>>()

        fun addHandler(module: WebBridgeModule<*, *>): Builder {
            modules.add(module)
            return this
        }

        fun build(): WebBridge = WebBridge(modules)
    }

    companion object {
        const val INTERFACE_NAME: String = "WebBridgeNative"

        @JvmField
        val json: Gson = Gson()
    }
}

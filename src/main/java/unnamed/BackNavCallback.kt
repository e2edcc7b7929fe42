/*
 * Handles a back press in a web page. If the JavaScript result is "true", the page runs its own
 * goBack(). Otherwise the web view steps back through its history. With no history left, the back
 * callback is disabled and the activity's back press runs.
 */
package unnamed

import android.webkit.ValueCallback

class BackNavCallback(val host: PhoneLoginFragment) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // Does nothing once the binding is gone.
        if (host.hasBinding()) {
            // A null or empty result counts as not "true".
            val mapData = value?.takeIf { it.isNotEmpty() }
            val parsed = mapData == "true"

            if (parsed) {
                (host.binding as BrowserViewBinding).webView.evaluateJavascript("goBack()", null)
                return
            }

            val view = host.binding as BrowserViewBinding
            view.let {
                if (it.webView.canGoBack()) {
                    (host.binding as BrowserViewBinding).webView.goBack()
                    return
                }
            }

            host.backCallback.isEnabled = false
            host.activity?.onBackPressed()
        }
    }
}

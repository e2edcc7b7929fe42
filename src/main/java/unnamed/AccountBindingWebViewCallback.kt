/*
 * Once the callback fires, it sets up the activity's bridge WebView, attaches the activity's web
 * bridge and then loads the stored url. The Boolean result it receives is never read.
 */
package unnamed

import android.webkit.ValueCallback
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingWebBridgeActivity

/**
 * Sets up the activity's WebView and loads the url once the value is received.
 */

class AccountBindingWebViewCallback(
    private val activity: AccountBindingWebBridgeActivity,
    private val url: String
) : ValueCallback<Boolean> {

    override fun onReceiveValue(result: Boolean?) {
        with(activity) {
            val webView = binding.bridgeWebView
            with(webView.settings) {
                javaScriptEnabled = true
                // Appends a marker to the existing user agent rather than replacing it, so the
                // default identification is kept.
                userAgentString = "$userAgentString NowMerchant"
                domStorageEnabled = true
            }
            // The bridge is attached before loadUrl, so it is already in place when loading
            // begins.
            webBridge.attach(webView)
            webView.loadUrl(url)
        }
    }
}

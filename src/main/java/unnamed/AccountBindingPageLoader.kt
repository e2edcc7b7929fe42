/*
 * Switches the account-binding screen from its bridge web view to the contact web view, then loads
 * the given URL there when the callback fires.
 */
package unnamed

import android.view.View
import android.webkit.ValueCallback
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingWebBridgeActivity

class AccountBindingPageLoader(
    private val activity: AccountBindingWebBridgeActivity,
    private val url: String
) : ValueCallback<Boolean?> {
    /**
     * The received value is ignored, including null, so every call makes the same switch and load.
     */
    override fun onReceiveValue(value: Boolean?) {
        activity.binding.groupContractUs.visibility = View.VISIBLE
        activity.binding.bridgeWebView.visibility = View.GONE
        val mWebSetting = activity.binding.contractUsWebView.settings
        mWebSetting.javaScriptEnabled = true
        // Keeps the existing user agent and adds a suffix to it.
        mWebSetting.userAgentString = (mWebSetting.userAgentString
                + " NowMerchant")
        mWebSetting.domStorageEnabled = true
        // JavaScript, DOM storage and the chrome client are set before loadUrl, so the page loads
        // with them in place.
        activity.binding.contractUsWebView.webChromeClient = AccountBindingChromeClient(activity)
        activity.binding.contractUsWebView.loadUrl(url)
    }

}

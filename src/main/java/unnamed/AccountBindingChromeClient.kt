/*
 * Mirrors each page title that the WebView reports into the owning activity's action bar, so the
 * bar changes as the web page changes.
 */
package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingWebBridgeActivity

class AccountBindingChromeClient(val activity: AccountBindingWebBridgeActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        activity.binding.contractUsActionBar.setActionTitle(title)
    }
}

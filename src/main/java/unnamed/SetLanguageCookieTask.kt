/*
 * Sets a language cookie built from the activity's language for the given URL, then passes the
 * setCookie result to AccountBindingPageLoader as its callback.
 */
package unnamed

import android.webkit.CookieManager

import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingWebBridgeActivity

internal class SetLanguageCookieTask(private val activity: AccountBindingWebBridgeActivity, private val url: String) :
    Runnable {
    override fun run() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(
            url,
            "language=" + activity.language,
            AccountBindingPageLoader(activity, url)
        )
    }

}

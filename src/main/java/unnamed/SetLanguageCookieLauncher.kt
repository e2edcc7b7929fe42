/*
 * Function that posts a SetLanguageCookieTask for the given URL to the activity's UI thread. The
 * task runs at once if the caller is already on that thread.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingWebBridgeActivity

class SetLanguageCookieLauncher(private val activity: AccountBindingWebBridgeActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.runOnUiThread(SetLanguageCookieTask(activity, url))
    }
}

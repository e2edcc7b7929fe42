/*
 * Dialog button handler that opens the market page for this app's package, sets a canceled result,
 * then finishes the activity together with its affinity.
 */
package unnamed

import android.app.Activity

class StoreNavigationListener(private val activity: HostActivity) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, which: Int) {
        MarketLauncher.openAppMarket(activity, activity.packageName)
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()
    }
}

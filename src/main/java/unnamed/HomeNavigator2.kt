/*
 * Static navigation helpers, callable from Java through @JvmStatic, that start the home or
 * store-switching activity with the transition animation turned off. openHome copies an optional
 * bundle into the intent's extras and always finishes the caller. openSwitchStore stores
 * jumpToHome under the "jump2home" extra and finishes the caller only when finish is true.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStoreActivity
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity

object HomeNavigator2 {

    @JvmStatic
    fun openHome(fromActivity: Activity, bundle: Bundle?) {
        val activityIntent = Intent(fromActivity, NewHomeActivity::class.java)
        bundle?.let { activityIntent.putExtras(it) }
        fromActivity.startActivity(activityIntent)
        fromActivity.overridePendingTransition(0, 0)
        fromActivity.finish()
    }

    @JvmStatic
    fun openSwitchStore(fromActivity: Activity, finish: Boolean, jumpToHome: Boolean) {
        val switchStoreIntent = Intent(fromActivity, SwitchStoreActivity::class.java)
        switchStoreIntent.putExtra("jump2home", jumpToHome)
        fromActivity.startActivity(switchStoreIntent)
        fromActivity.overridePendingTransition(0, 0)
        if (finish) {
            fromActivity.finish()
        }
    }
}

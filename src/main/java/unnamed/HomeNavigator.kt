/*
 * Implements the AppLifecycleHandler hooks, with each hook mapped to one app action. These actions
 * are resetting the cache, adding a verification dialog, opening the schedule reminder or home
 * screen, starting login, removing a stored preference and applying the app language to resources.
 * The class keeps no state of its own. Each hook reads what it needs from CacheManager2, FoodyApp
 * or its arguments.
 */
package unnamed


import androidx.fragment.app.FragmentManager
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity
import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduledremind.ScheduleRemindActivity

class HomeNavigator : AppLifecycleHandler {
    override val name: String
        get() = "3.30.1"

    override fun clearState() {
        CacheManager2.getInstance().resetCacheIfNeeded()
    }

    override fun setCallback(fm: FragmentManager?) {
        // The tag lookup keeps a second dialog from being stacked when one is already attached.
        // With a null manager, nothing happens.
        if (fm != null && fm.findFragmentByTag("VerifyPhoneFragment")
            == null
        ) {
            // commitAllowingStateLoss lets the add go through even after the activity saved its
            // state, at the cost of the dialog not being restored.
            fm.beginTransaction()
                .add(VerifyAccountDialogFragment(), "VerifyPhoneFragment")
                .commitAllowingStateLoss()
        }
    }

    override fun attachActivity(activityContext: Activity) {
        activityContext.startActivity(
            Intent(
                activityContext,
                ScheduleRemindActivity::class.java
            )
        )
    }

    override fun detachActivity() {
        // Drops only the "_wa" key, and apply writes it asynchronously.
        CacheManager2.getInstance().mDataCache.preferences.edit().remove("_wa").apply()
    }

    /**
     * The state flag is ignored, so any non-null activity starts login with true.
     */
    override fun onVisibilityChanged(activity: Activity?, state: Boolean) {
        activity?.let {
            LoginNavigator.startLogin(
                it,
                true
            )
        }
    }

    override fun applyResources(resources: Resources) {
        LocaleUtils.updateLocale(
            resources,
            FoodyApp.get().languageCode
        )
    }

    override fun showActivityState(fromActivity: Activity) {
        val intent = Intent(fromActivity, NewHomeActivity::class.java)
        // CLEAR_TOP finishes the activities above an existing NewHomeActivity in the task instead
        // of stacking a new copy.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        fromActivity.startActivity(intent)
    }
}

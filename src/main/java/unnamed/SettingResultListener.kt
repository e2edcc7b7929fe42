/*
 * On RESULT_OK with the boolean extra "nlfa" set to true, asks the fragment's presenter to reload
 * the unread notification count.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class SettingResultListener(private val fragment: GuideFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        with (fragment) {
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing intent or extra counts as false, so nothing reloads; the presenter
                // must be a SettingPresenter or the cast throws.
                if (result.data?.getBooleanExtra("nlfa", false) == true) {
                    (presenter as SettingPresenter).loadUnreadNotiCount()
                }
            }
        }
    }
}

/*
 * Activity result callback that restarts the splash screen when the launched activity returns
 * RESULT_OK with boolean extra "b" set to true; a missing intent, a missing extra or any other
 * result code does nothing.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity

class SplashResultCallback(val owner: GuideFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.getBooleanExtra("b", false)) {
                    val activity = owner.requireActivity()
                    SplashActivity.startSplash(activity)
                }
            }
        }
    }
}

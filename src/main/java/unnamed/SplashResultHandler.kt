/*
 * Restarts the splash flow from the guide fragment's activity when the launched activity returns
 * RESULT_OK; any other result is ignored.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity

class SplashResultHandler(private val fragment: GuideFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // requireActivity throws if the fragment is no longer attached when the result
            // arrives.
            SplashActivity.startSplash(fragment.requireActivity())
        }
    }
}

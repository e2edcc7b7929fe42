package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity

/**
 * Restarts the splash screen only for an OK result whose data has extra "b" set to true.
 */
class SplashResultCallback(val owner: GuideFragment) : ResultListener {
    override fun onResult(result: Any?) {
        val result = result as ActivityResult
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

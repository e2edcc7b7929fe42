package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity

class SplashResultHandler(private val fragment: GuideFragment) : ResultHandler {

    override fun onResult(result: r) {
        // Only RESULT_OK restarts the splash flow. Any other result code is ignored.
        if (result.e == Activity.RESULT_OK) {
            SplashActivity.startSplash(fragment.requireActivity())
        }
    }
}

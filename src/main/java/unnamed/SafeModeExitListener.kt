package unnamed

import android.content.Intent
import android.view.View
import com.dornelia.foody.nowmerchant.ui.safemode.SafeModeActivity
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity

/**
 * Starts the splash screen first, then finishes safe mode so Back does not return to it.
 */
class SafeModeExitListener(
    private val activity: SafeModeActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The start after safe mode is a clear one, as a new main process's would be.
        SafeModeImpl.leaveSafeMode()
        val intent = Intent(activity, SplashActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}

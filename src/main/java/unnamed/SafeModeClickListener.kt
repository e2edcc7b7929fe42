/*
 * Starts the safe-mode cleanup and restart in a coroutine on the default dispatcher when the view
 * is clicked, guarded by the activity's offlineShown flag.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.safemode.SafeModeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SafeModeClickListener(private val activity: SafeModeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only the first click starts the work
        if (!activity.offlineShown) {
            // The flag is set before the launch, so later clicks made while the cleanup runs don't
            // start it again.
            activity.offlineShown = true
            GlobalScope.launch(Dispatchers.Default) {
                SafeModeCleanupJob(activity).cleanUpAndRestart()
            }
        }
    }

}

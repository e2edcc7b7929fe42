/*
 * Opens the safe mode screen whenever the safe mode service reports a change, using the
 * application-wide context.
 */
package unnamed

import android.content.Intent
import com.dornelia.foody.nowmerchant.ui.safemode.SafeModeActivity
import com.dalveren.android.safemode.SafeModeService

class SafeModeNavigator : SafeModeService.SafeModeListener {
    override fun onSafeModeChanged() {
        val context = AppContextHolder.context
        val intent = Intent(context, SafeModeActivity::class.java)
        // NEW_TASK is required because this context is not guaranteed to be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

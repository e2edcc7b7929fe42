/*
 * Handles a confirm dialog button on the phone login screen: when the activity was started for a
 * result it returns RESULT_OK and finishes, otherwise it starts the login flow.
 */
package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.ui.migration.MigrationConfirmActivity

class MigrationDialogListener(val fragment: PhoneLoginFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        val context: Activity = fragment.requireActivity()
        val callingActivity = context.callingActivity
        // True whenever callingActivity is non-null, whatever its class.
        val isFromMigration = callingActivity?.className == MigrationConfirmActivity::class.java.name || callingActivity != null
        if (isFromMigration) {
            context.setResult(Activity.RESULT_OK)
            context.finish()
        } else {
            LoginNavigator.startLogin(fragment.requireActivity(), true, false)
        }
    }
}

/*
 * Confirm-dialog button handler that dismisses the dialog, logs out, reports a visibility change
 * for the activity and then finishes it.
 */
package unnamed

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.utils.LogoutEventHandler

class LogoutDialogListener(private val controller: LogoutDialogController,
                           private val activity: HostActivity) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, confirmType: Int) {
        dialog.dismiss()
        controller.logoutEventHandler.logout(null)
        // The ?. skips the visibility report when appDependencies is null.
        FoodyApp.getInstance().appDependencies?.onVisibilityChanged(activity, true)
        activity.finish()
    }
}

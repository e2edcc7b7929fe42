package unnamed

import android.content.DialogInterface

/**
 * Clears the owner's flag once its dialog is dismissed.
 */
class DialogDismissListener2(
    @JvmField val owner: LogoutDialogController
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
            // Clears the pause however the dialog closes.
            owner.isPaused = false
    }
}

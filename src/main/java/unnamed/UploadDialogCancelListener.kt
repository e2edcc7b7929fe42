package unnamed

import android.view.View

/**
 * Closes the prompt for parcel photos and goes back to the form.
 */
class UploadDialogCancelListener(private val dialog: ExInputReceiverDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.uploadImageDialog?.dismiss()
    }
}

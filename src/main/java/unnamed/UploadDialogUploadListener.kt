package unnamed

import android.view.View

/**
 * Closes the prompt for parcel photos and opens the photo picker.
 */
class UploadDialogUploadListener(private val dialog: ExInputReceiverDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.uploadImageDialog?.dismiss()
        (dialog.listener as PickerCallback).pickPhotos()
    }
}

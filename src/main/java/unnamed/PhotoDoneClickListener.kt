/*
 * Done button of the photo picker. With nothing selected, it opens the camera instead of
 * returning. Otherwise it returns the selected URIs under "SELECTED_PHOTOS" with RESULT_OK. The
 * result goes to the target fragment when one is set, or else becomes the activity result and the
 * activity finishes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View

class PhotoDoneClickListener(val host: PhotoPickerFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val selectedUris = host.photoAdapter.selectedUris
        if (selectedUris.isEmpty()) {
            host.openCamera()
        } else {
            val data = Intent().also { originIntent ->
                originIntent.putParcelableArrayListExtra(
                    "SELECTED_PHOTOS", selectedUris
                )
            }
            if (host.targetFragment != null) {
                host.targetFragment!!.onActivityResult(host.targetRequestCode, Activity.RESULT_OK, data)
            } else {
                host.requireActivity().setResult(Activity.RESULT_OK, data)
                host.requireActivity().finish()
            }

        }
    }

}

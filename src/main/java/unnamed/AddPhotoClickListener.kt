package unnamed

import android.view.View

/**
 * A tap on the trailing add item asks the adapter's listener for a new photo.
 */
class AddPhotoClickListener(val adapter: PhotoAdapter2) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener.onClose()
    }
}

/*
 * Click listener that finishes the fragment's host activity, and does nothing if the fragment has
 * no activity.
 */
package unnamed

import android.view.View

class CloseClickListener(private val fragment: PhotoPickerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}

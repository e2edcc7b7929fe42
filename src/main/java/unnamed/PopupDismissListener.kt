/*
 * Dismisses the given PopupWindow on any click of the view the listener is attached to.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow

internal class PopupDismissListener(private val popup: PopupWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
    }
}

/*
 * Closes the given tip popup when the view is clicked.
 */
package unnamed

import android.view.View

class DismissClickListener5(val tipPopupWindow: TipPopupWindow) :
    View.OnClickListener {
    override fun onClick(view: View) {
        tipPopupWindow.dismiss()
    }
}

/*
 * Forwards every click to the listener's onActionFour, whichever view was clicked.
 */
package unnamed

import android.view.View

class PrintDialogClickListener(private val listener: PrintDialogActions) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onActionFour()
    }
}

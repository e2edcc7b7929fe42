/*
 * Forwards a view click to the listener's onActionTwo, ignoring which view was clicked.
 */
package unnamed

import android.view.View

class ButtonClickListener(val listener: PrintDialogActions) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onActionTwo()
    }
}

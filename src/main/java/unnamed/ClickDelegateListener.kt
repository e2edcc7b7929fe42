/*
 * Forwards any click to the listener's onActionThree, whatever view it came from.
 */
package unnamed

import android.view.View

class ClickDelegateListener(private val listener: PrintDialogActions) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onActionThree()
    }
}

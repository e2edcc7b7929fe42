package unnamed

import android.view.View

/**
 * Every click, whatever the view, goes to onCancel.
 */
class ButtonClickListener(val listener: PrintDialogActions) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onCancel()
    }
}

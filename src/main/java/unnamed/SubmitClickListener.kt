package unnamed

import android.view.View

/**
 * A tap on the join dates of a collection opens the date selection through onActionFour.
 */
class SubmitClickListener(val listener: PrintDialogActions) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onActionFour()
    }
}

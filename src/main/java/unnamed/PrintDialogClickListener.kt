package unnamed

import android.view.View

class PrintDialogClickListener(private val listener: PrintDialogActions) : View.OnClickListener {
    /**
     * Every click, whichever view it comes from, triggers onRetry.
     */
    override fun onClick(v: View?) {
        listener.onRetry()
    }
}

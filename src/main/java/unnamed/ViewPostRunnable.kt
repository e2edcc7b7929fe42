package unnamed

import android.view.View

/**
 * Slides the form up from the bottom once it is laid out.
 */
class ViewPostRunnable(private val dialog: ExInputReceiverDialog, private val view: View) : Runnable {
    override fun run() {
        if (!dialog.isShowing) return
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(250).start()
    }
}

/*
 * Runnable that shows the progress dialog when run, but only if canShow is true at that moment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.view.FdProgressDialog

class DialogShowRunnable(val dialog: FdProgressDialog) : Runnable {
    override fun run() {
        if (dialog.canShow) {
            this@DialogShowRunnable.dialog.show()
        }
    }
}

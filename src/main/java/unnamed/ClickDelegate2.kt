/*
 * Forwards every click on the attached view to the listener's onLoadSuccess, whatever view was
 * clicked.
 */
package unnamed

import android.view.View

class ClickDelegate2(private val listener: LoadCallback) : View.OnClickListener {

    override fun onClick(v: View) {
        listener.onLoadSuccess()
    }
}

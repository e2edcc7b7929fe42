/*
 * Calls the listener's onComplete on any click, whichever view was clicked.
 */
package unnamed

import android.view.View

internal class ActionClickListener2(private val listener: OrderActionListener) :
    View.OnClickListener {
    override fun onClick(v: View) {
        listener.onComplete()
    }
}

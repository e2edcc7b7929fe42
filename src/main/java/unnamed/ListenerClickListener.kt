/*
 * Click listener that ignores the clicked view and asks the order action listener to refresh.
 */
package unnamed

import android.view.View

internal class ListenerClickListener(private val listener: OrderActionListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onRefresh()
    }
}

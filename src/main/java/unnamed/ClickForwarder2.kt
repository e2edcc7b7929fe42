/*
 * Forwards any click on the view to the listener's onRefresh.
 */
package unnamed

import android.view.View

class ClickForwarder2(
    val listener: ToppingCallback
) : View.OnClickListener {

    override fun onClick(v: View) {
        listener.onRefresh()
    }
}

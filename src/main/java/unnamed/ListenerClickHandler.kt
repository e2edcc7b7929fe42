/*
 * Click listener that calls onReset on the given OrderCallback.
 */
package unnamed

import android.view.View

internal class ListenerClickHandler(private val listener: OrderCallback) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onReset()
    }
}

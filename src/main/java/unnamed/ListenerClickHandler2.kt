/*
 * A click listener that starts the callback's loading on every click.
 */
package unnamed

import android.view.View

class ListenerClickHandler2(val listener: LoadCallback)
    : View.OnClickListener {
    override fun onClick(view: View) = listener.onLoadStart()
}

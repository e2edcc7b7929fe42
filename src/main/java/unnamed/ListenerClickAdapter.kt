/*
 * Click listener that reports any click on its view through the LoadCallback's onLoadError.
 */
package unnamed

import android.view.View

class ListenerClickAdapter (private val listener: LoadCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.listener.onLoadError()
    }
}

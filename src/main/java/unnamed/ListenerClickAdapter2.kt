/*
 * Turns any click on the attached view into a retry call on the callback.
 */
package unnamed

import android.view.View

internal class ListenerClickAdapter2(private val listener: ResultCallback6) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.onRetry()
    }
}

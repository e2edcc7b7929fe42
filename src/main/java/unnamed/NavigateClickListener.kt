/*
 * Forwards every click to the owning holder's listener as onReset.
 */
package unnamed

import android.view.View

class NavigateClickListener(
    private val owner: AddFrameViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.listener.onReset()
    }
}

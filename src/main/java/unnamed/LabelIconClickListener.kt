/*
 * Forwards a click to the listener, but passes the host holder's label icon rather than the view
 * that was clicked.
 */
package unnamed

import android.view.View

class LabelIconClickListener(private val listener: ClickableItemListener, private val host: PartnerLabelViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val anchor = host.labelIcon
        listener.onItemClick(anchor)
    }
}

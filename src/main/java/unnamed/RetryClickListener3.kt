/*
 * Any click tells the holder's callback to show its empty state.
 */
package unnamed

import android.view.View

class RetryClickListener3(private val holder: ShipperViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holder.callback.showEmptyState()
    }
}

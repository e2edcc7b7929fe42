/*
 * Forwards a click to the listener, passing the holder's layout position at the moment of the
 * click.
 */
package unnamed

import android.view.View

class ItemClickListener5(
    private val listener: ActionBarHost,
    private val holder: MerchantItemViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.onItemClick(holder.layoutPosition)
    }
}

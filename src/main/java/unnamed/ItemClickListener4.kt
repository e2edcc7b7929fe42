/*
 * Reports a click as onCountChanged with the holder's current adapter position, which can be
 * NO_POSITION.
 */
package unnamed

import android.view.View

class ItemClickListener4(private val listener: OrderCallback, private val viewHolder: OrderItemViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.onCountChanged(viewHolder.adapterPosition)
    }
}

package unnamed

import android.view.View

/**
 * Click handler that passes the holder's current item to its listener.
 */
class ItemClickListener3(val viewHolder: ListItemViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        viewHolder.listener.onResponse(viewHolder.item)
    }
}

/*
 * Forwards a tap to the adapter callback with the holder's current adapter position.
 */
package unnamed

import android.view.View

class ItemClickListener2(val owner: MultiTypeFilterAdapter, val holder: BaseItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.callback.onItemSelected(holder.adapterPosition)
    }
}

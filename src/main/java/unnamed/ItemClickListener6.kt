/*
 * On a row click, forwards a CategoryViewHolder's item to the listener's showState.
 */
package unnamed

import android.view.View

class ItemClickListener6(
    private val holder: CategoryViewHolder,
    private val listener: ProgressView2
): View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks are ignored while holder.bindingAdapterPosition returns -1.
        if (holder.bindingAdapterPosition != -1) {
            // The item is read at click time, so it matches whatever the holder is currently bound
            // to.
            var item = holder.item
            listener.showState(item)
        }
    }
}

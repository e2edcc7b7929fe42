package unnamed

import android.view.View

/**
 * Toggles selection for the id in the clicked view's tag, which must be a Long, at the holder's
 * binding position.
 */
class ItemTagClickListener2(
        private val viewHolder: SelectableItemViewHolder2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.onSelectOrDeselect(v?.tag as Long, viewHolder.bindingAdapterPosition)
    }
}

/*
 * Click handler for a SelectableAdapter row: it updates the clicked item's selection, then passes
 * the position to the adapter's listener. In single-choice mode, clicking a selected item leaves
 * it selected, and clicking an unselected one first clears all the others. In multi-choice mode
 * each click flips the item.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SelectableItemClickListener(
    val holder: SelectableAdapter.SelectableViewHolder,
    val adapter: SelectableAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        val index = holder.bindingAdapterPosition
        // Holders whose row is gone report NO_POSITION; skipping them keeps both the toggle and
        // the listener from seeing -1.
        if (index != RecyclerView.NO_POSITION) {
            // An index past the end of items gives null, so no selection changes, but the listener
            // below still fires.
            adapter.items.getOrNull(index)?.apply {
                if (adapter.singleChoice) {
                    // change selected
                    if (!selected) {
                        adapter.apply {
                            // Clears every selected item first, calling notifyItemChanged(i) for each, so at most
                            // one stays selected.
                            items.forEachIndexed { i, other ->
                                if (other.selected) {
                                    other.selected = false
                                    notifyItemChanged(i)
                                }
                            }
                            selected = true
                            notifyItemChanged(index)
                        }
                    }
                } else {
                    selected = !selected
                    adapter.notifyItemChanged(index)
                }
            }
            adapter.apply {
                // listener is nullable, and nothing is called when it is unset.
                listener?.onItemClick(index)
            }
        }
    }
}

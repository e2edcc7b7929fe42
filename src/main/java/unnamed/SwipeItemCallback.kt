/*
 * ItemTouchHelper rules for a list that reorders rows by long-press drag and has no swiping. Each
 * row's tag decides whether it can move, and moves are reported to a DimensionsListener.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper

import androidx.recyclerview.widget.RecyclerView

class SwipeItemCallback(val adapter: DimensionsListener) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // The tag must be a non-null Boolean or the cast throws. 3 is UP|DOWN (1|2). The result
        // equals makeMovementFlags(dragFlags, 0): true gives 0x30003 and false gives 0.
        val dragFlags = if (viewHolder.itemView.tag as Boolean) 3 else 0
        // drag flags in the upper bits, no swipe flags
        return (dragFlags shl 16) or dragFlags
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        val listAdapter = recyclerView.adapter
        // Refused when the target position equals itemCount - 1. Otherwise the adapter is told before
        // returning true.
        return if (listAdapter != null && target.bindingAdapterPosition == listAdapter.itemCount - 1) {
            false
        } else {
            // Reports the move before returning true, so the listener must update its data by
            // then.
            adapter.onDimensionsChanged(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            true
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    /**
     * Left empty because no swipe flags are ever returned.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
}

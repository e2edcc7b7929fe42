package unnamed

import androidx.recyclerview.widget.RecyclerView

class SwipeItemCallback(val adapter: DimensionsListener) : gl.d() {
    override fun e(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // itemView.tag must be a Boolean, or the cast throws. True gives (3 shl 16) or 3 = 196611.
        val dragFlags = if (viewHolder.itemView.tag as Boolean) 3 else 0
        // drag flags in the upper bits, no swipe flags
        return (dragFlags shl 16) or dragFlags
    }

    override fun h(): Boolean {
        return true
    }

    override fun k(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        val listAdapter = recyclerView.adapter
        // Refused when target.i() equals itemCount - 1. Otherwise the adapter is told before
        // returning true.
        return if (listAdapter != null && target.i() == listAdapter.itemCount - 1) {
            false
        } else {
            adapter.onDimensionsChanged(viewHolder.i(), target.i())
            true
        }
    }

    override fun g(): Boolean {
        return false
    }

    override fun m(viewHolder: RecyclerView.ViewHolder, i: Int) {}
}

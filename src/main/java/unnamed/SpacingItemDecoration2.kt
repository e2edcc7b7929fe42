package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration2(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views that have no adapter position report NO_POSITION and get no offsets.
        if (position != RecyclerView.NO_POSITION) {
            // Add spacing to the left of all items
            outRect.left = spacing
            // Add spacing to the right of the last item
            val itemCount = parent.adapter?.itemCount
            // Only the last item gets right spacing, so gaps between items are one spacing wide,
            // not two.
            if (itemCount != null && position + 1 == itemCount) {
                outRect.right = spacing
            }
        }
    }
}

/*
 * Adds topBottomSpace above every list item and below the last one.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceItemDecoration(
    leftRightSpace: Int,
    private val topBottomSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = topBottomSpace
        val pos = parent.getChildAdapterPosition(view)
        // Only the last adapter position gets a bottom gap, so items are separated by a single top
        // gap each. The adapter must be attached.
        if (pos == parent.adapter!!.itemCount - 1) {
            outRect.bottom = topBottomSpace
        }
    }
}

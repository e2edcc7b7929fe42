/*
 * RecyclerView decoration that picks bottom spacing and divider lines from the adapter's view type
 * for each row. View types 0 and 11 get neither spacing nor dividers. getItemOffsets reserves the
 * space, and onDraw paints the divider inside each child's own top and bottom edges, using the
 * full parent width.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration8(
    val divider: Drawable,
    val spacing: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Type 4 gets spacing only past position 0, and every other type except 0 and 11 always gets
     * it; for example, type 4 gets no offset at index 0 and gets spacing at index 3.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        if (index != RecyclerView.NO_POSITION && parent.adapter != null) {
            val itemViewType = parent.adapter?.getItemViewType(index) ?: 0
            when {
                (itemViewType == 0) -> {
                }
                (itemViewType == 11) -> {
                }
                (itemViewType != 4) -> outRect.bottom = spacing
                (index > 0) -> outRect.bottom = spacing
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0..childCount.minus(1)) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            if (index != RecyclerView.NO_POSITION && parent.adapter != null) {
                val itemViewType = parent.adapter?.getItemViewType(index)
                // The bottom divider sits inside the child's last intrinsicHeight pixels. Type 5
                // rows skip the top divider, so they draw only one line, while other types draw
                // two.
                if (itemViewType != 11 && itemViewType != 0) {
                    divider.setBounds(0, child.bottom - divider.intrinsicHeight, parent.width,
                        child.bottom)
                    divider.draw(canvas)
                    if (itemViewType != 5) {
                        divider.setBounds(0, child.top, parent.width,
                            child.top + divider.intrinsicHeight)
                        divider.draw(canvas)
                    }
                }
            }
        }
    }
}

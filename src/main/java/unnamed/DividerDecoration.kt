/*
 * Draws a divider along the bottom edge of each visible RecyclerView row. Rows are inset from the
 * left by a fixed spacing, except the adapter's last item, whose divider spans the full width.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(private val divider: Drawable, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // With no adapter, isLast is false and the row gets the inset divider; with 5 items,
            // position 4 is last.
            val isLast = parent.adapter?.run {
                position + 1 == itemCount
            } ?: false
            if (isLast) {
                // The divider sits inside the child, its top at the child's bottom minus the
                // divider's intrinsic height.
                divider.setBounds(
                    0,
                    child.bottom - divider.intrinsicHeight,
                    parent.width,
                    child.bottom
                )
            } else {
                divider.setBounds(
                    spacing,
                    child.bottom - divider.intrinsicHeight,
                    parent.width,
                    child.bottom
                )
            }
            divider.draw(canvas)
        }
    }
}

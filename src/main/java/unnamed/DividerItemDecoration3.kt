/*
 * Draws the drawable along the bottom edge of visible children, at the drawable's intrinsic
 * height, and skips adapter position 0.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration3(private val divider: Drawable, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // With 5 items, position 4 gets a full-width line, positions 1 to 3 start spacing
            // pixels in, and position 0 gets none. With no adapter the last-item check is false,
            // so every position above 0 is inset.
            val index = parent.getChildAdapterPosition(child)

            // Full-width divider under the last item; inset by spacing under items after the first
            if (parent.adapter?.let { index + 1 == it.itemCount } == true) {
                divider.setBounds(0, child.bottom - divider.intrinsicHeight, parent.width, child.bottom)
            } else if (index > 0) {
                divider.setBounds(spacing, child.bottom - divider.intrinsicHeight, parent.width, child.bottom)
            } else {
                continue
            }
            divider.draw(canvas)
        }
    }
}

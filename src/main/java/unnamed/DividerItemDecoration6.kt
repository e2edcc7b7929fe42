package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class DividerItemDecoration6(
    private val divider: Drawable?,
    private val spacing: Int,
    private val isHideTopDivider: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // NO_POSITION (-1) for views being removed; those still get top spacing, but no bottom
        // spacing.
        val adapterPosition = parent.getChildAdapterPosition(view)
        // no top offset for the first item, spacing for the others
        if (adapterPosition == 0) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }
        // add padding bottom for last item
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // Requires an adapter to be attached.
            val adapter = parent.adapter!!
            // The last item also gets bottom spacing; e.g. spacing 8 with 3 items gives tops 0, 8,
            // 8 and a bottom of 8 on the third.
            if (adapterPosition == adapter.itemCount - 1) {
                outRect.bottom = spacing
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val left = 0
        val right: Int
        right = parent.width
        val childCount = parent.childCount
        var i = 0
        while (i < childCount) {
            val child = parent.getChildAt(i)
            // Each child gets one line right below it and, unless the top divider is hidden, one
            // right above it, both across the full width and the drawable's intrinsic height.
            val top = child.bottom
            // Without a drawable nothing is drawn, but the offsets still apply.
            if (divider != null) {
                val bottom = top + divider.intrinsicHeight
                // draw bottom line
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
                // draw top divider to divide section
                if (!isHideTopDivider) {
                    val topTop = child.top - divider.intrinsicHeight
                    val topBottom = child.top
                    divider.setBounds(left, topTop, right, topBottom)
                    divider.draw(canvas)
                }
            }
            i++
        }
    }
}

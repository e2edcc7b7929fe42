/*
 * RecyclerView decoration that adds spacing above every item after the first, and above the first
 * too when hasSpacingTop is set. It also draws the divider along the top and bottom edges of each
 * child that has an adapter position. The spacing defaults to the margin_large dimension and the
 * divider to line_divider_1dp.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class SpacingDividerDecoration(
        context: Context,
        val hasSpacingTop: Boolean,
        val spacing: Int = context.resources.getDimensionPixelSize(R.dimen.margin_large),
        val divider: Drawable = ContextCompat.getDrawable(context,
                R.drawable.line_divider_1dp)!!
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // NO_POSITION is -1, so a view without a position fails both tests and gets no spacing.
        // Position 0 gets spacing only when hasSpacingTop is set.
        if (position > 0 || (hasSpacingTop && position != RecyclerView.NO_POSITION)) {
            outRect.top = spacing
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView,
                        state: RecyclerView.State) {
        (0 until parent.childCount).forEach {
            val child = parent.getChildAt(it)
            val position = parent
                    .getChildAdapterPosition(child)

            // The divider is drawn inside the child's own bounds, one intrinsic height tall and
            // the full parent width, not in the spacing gap. The one drawable has its bounds reset
            // before each draw.
            if (parent.adapter != null && position != RecyclerView.NO_POSITION) {
                // Draws the divider along both the top and the bottom edge of the child
                divider.run {
                    setBounds(0, child.top,
                            parent.width, child.top + intrinsicHeight)

                    draw(canvas)
                    setBounds(0, child.bottom - intrinsicHeight,
                            parent.width, child.bottom)
                    draw(canvas)
                }
            }
        }
    }
}

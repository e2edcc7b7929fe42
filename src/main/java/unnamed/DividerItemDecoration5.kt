/*
 * Draws a one-drawable divider under every bound RecyclerView child. Its height is the drawable's
 * intrinsic height and it runs to the parent's right edge. It starts at mSpacing only between two
 * consecutive rows of view type 2; every other divider starts at x=0. No item offsets are
 * reserved, so each divider is painted over the bottom of its child.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration5(private val mDivider: Drawable, private val mSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Without an adapter there are no view types to check, so nothing is drawn.
        val adapter = parent.adapter ?: return

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)

            // Children without an adapter position, such as rows being removed, get no divider.
            if (position != RecyclerView.NO_POSITION) {
                val type = adapter.getItemViewType(position)

                if (type == 2) {
                    val nextPos = position + 1

                    // Example: if rows 3 and 4 are both type 2, row 3's divider starts at
                    // mSpacing. If row 4 has another type, or row 3 is the last row, the divider
                    // spans from 0.
                    if (nextPos < adapter.itemCount) {
                        if (adapter.getItemViewType(nextPos) == 2) {
                            // Bottom edge of the child minus the drawable's height, so the divider
                            // lies inside the child's own area.
                            val top = child.bottom - mDivider.intrinsicHeight
                            val bottom = child.bottom
                            val left = mSpacing
                            val right = parent.width
                            mDivider.setBounds(left, top, right, bottom)
                        } else {
                            val top = child.bottom - mDivider.intrinsicHeight
                            val bottom = child.bottom
                            val right = parent.width
                            mDivider.setBounds(0, top, right, bottom)
                        }
                    } else {
                        val top = child.bottom - mDivider.intrinsicHeight
                        val bottom = child.bottom
                        val right = parent.width
                        mDivider.setBounds(0, top, right, bottom)
                    }

                } else {
                    val top = child.bottom - mDivider.intrinsicHeight
                    val bottom = child.bottom
                    val right = parent.width
                    mDivider.setBounds(0, top, right, bottom)
                }

                // The same drawable is shared across children, and its bounds are reset before
                // each draw.
                mDivider.draw(canvas)

            }


        }

    }
}

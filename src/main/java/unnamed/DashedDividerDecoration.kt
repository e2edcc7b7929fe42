/*
 * Draws a dashed divider along the top edge of some rows and adds spacing under the last row of a
 * RecyclerView. getItemOffsets only reserves the bottom margin, while onDraw picks the rows that
 * get a line from the adapter's view types, which are layout resource IDs.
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

class DashedDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable
    private val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.margin_new_normal)

    init {
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider_dash_gray)!!
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val currentPosition = parent.getChildAdapterPosition(view)
        // Only the final adapter position gets the extra bottom space, so the list ends with a
        // margin and the rows between it stay tight.
        if (currentPosition == parent.adapter!!.itemCount - 1) {
            outRect.bottom = bottomMargin
        }
    }

    /**
     * onDraw runs before the children are drawn, so an opaque row background painted over its top
     * edge would hide the line.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val bindingPosition = parent.getChildAdapterPosition(child)
            // Views being removed or not yet bound report a negative position and are skipped.
            if (bindingPosition >= 0) {
                when (parent.adapter!!.getItemViewType(bindingPosition)) {
                    // A content row gets a line only when the row above it is also a content row,
                    // so the first content row after a different type has no separator.
                    R.layout.item_penalty_content -> if (parent.adapter!!.getItemViewType(bindingPosition - 1) == R.layout.item_penalty_content) {
                        // The line lies inside the child's own top edge, intrinsicHeight pixels
                        // tall, because getItemOffsets reserves no top space for it.
                        divider.setBounds(
                            child.left,
                            child.top,
                            child.right,
                            child.top + divider.intrinsicHeight
                        )
                        divider.draw(canvas)
                    }
                    // History and applied rows always get the line, whatever row comes before
                    // them.
                    R.layout.item_penalty_history, R.layout.item_penalty_applied -> {
                        divider.setBounds(
                            child.left,
                            child.top,
                            child.right,
                            child.top + divider.intrinsicHeight
                        )
                        divider.draw(canvas)
                    }
                }
            }
        }
    }
}

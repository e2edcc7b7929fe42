/*
 * Draws a gray divider under RecyclerView items. getItemOffsets reserves the space and onDraw
 * paints into it, and both apply the same test for which items get a divider. An item qualifies
 * when it has an adapter position and its view type is not 6, or when it is the last item. The
 * drawable is loaded once in init, and its intrinsic height sets both the reserved gap and the
 * drawn height.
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

class ItemDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val dividerDrawable: Drawable

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // Items of view type 6 get no divider, unless they are the last item
        if (position != -1 && adapter.getItemViewType(position) != 6 || position == adapter.itemCount - 1) {
            outRect.bottom = dividerDrawable.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        var i = 0
        val listSize = parent.childCount
        while (i < listSize) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (position != -1 && adapter.getItemViewType(position) != 6 || position == adapter.itemCount - 1) {
                val bottom = view.bottom
                // Spans the full parent width, starting at the child's bottom edge and filling the
                // gap reserved by getItemOffsets.
                dividerDrawable.setBounds(
                    0,
                    bottom,
                    parent.width,
                    bottom + dividerDrawable.intrinsicHeight
                )
                dividerDrawable.draw(canvas)
            }
            i++
        }
    }

    init {
        // getDrawable can return null; the !! makes a missing resource fail when the decoration is
        // constructed.
        dividerDrawable = ContextCompat.getDrawable(
            context, R.drawable.ex_item_divider_gray_8dp
        )!!
    }
}

/*
 * Decorates a RecyclerView list in two passes. getItemOffsets adds a top margin above an
 * item_label row that follows a non-label row, and a bottom margin after the last item. onDraw
 * paints a divider along the bottom edge of each visible child. Both drawables and the margin are
 * loaded once at construction and shared by the two passes. View types are compared with layout
 * resource IDs, so the adapter must return layout IDs as its view types.
 */
package unnamed


import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class DividerItemDecoration7(context: Context) : RecyclerView.ItemDecoration() {

    private val solidDivider: Drawable

    private val dashDivider: Drawable

    private val margin: Int

    init {
        solidDivider = ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)!!
        dashDivider = ContextCompat.getDrawable(context, R.drawable.line_divider_dash_gray)!!
        margin = context.resources.getDimensionPixelSize(R.dimen.margin_large)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) {
            return
        }
        val adapter = parent.adapter!!
        val position = parent.getChildAdapterPosition(view)
        // The label branch is checked first, so a last item that is also such a label gets only
        // the top margin and no bottom margin.
        when {
            position > 0 && adapter.getItemViewType(position) == R.layout.item_label && adapter.getItemViewType(position - 1) != R.layout.item_label ->
                outRect.top = margin
            position == adapter.itemCount - 1 ->
                outRect.bottom = margin
        }
    }


    // Consecutive discount menu items are separated by an inset dashed line, everything else by a full-width solid line.
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount - 1
        for (i in 0..count) {
            val child = parent.getChildAt(i)

            var isNormalLine = true
            var position = parent.getChildAdapterPosition(child)
            // Only positions that have a successor are inspected, so the last item and children
            // without an adapter position keep the solid line.
            if (parent.adapter != null && position < parent.adapter!!.itemCount - 1 && position >= 0) {
                if (parent.adapter!!.getItemViewType(position) == R.layout.item_new_discount_menu_apply) {
                    position++
                    if (parent.adapter!!.getItemViewType(position) == R.layout.item_new_discount_menu_apply) {
                        isNormalLine = false
                    }
                }

            }

            if (isNormalLine) {
                solidDivider.setBounds(0, child.bottom - solidDivider.intrinsicHeight, parent.width, child.bottom)
                solidDivider.draw(canvas)
            } else {
                // The dashed line is inset by margin on both sides and spans twice its intrinsic
                // height above the child's bottom edge.
                dashDivider.setBounds(margin, child.bottom - dashDivider.intrinsicHeight * 2, parent.width - margin, child.bottom)
                dashDivider.draw(canvas)
            }

        }
    }
}

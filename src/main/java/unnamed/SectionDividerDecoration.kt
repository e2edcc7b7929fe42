/*
 * Decorates a list whose view types are layout ids: label rows get extra top space plus dividers
 * above and below, and apply rows get a divider along their bottom. Rows of any other type get
 * neither.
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

class SectionDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)!!
    private val marginTop = context.resources.getDimensionPixelSize(R.dimen.margin_large)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // Positions 0 and 1 never get the extra top space, so a label near the top sits flush.
        if (pos > 1 && parent.adapter!!.getItemViewType(pos) == R.layout.menu_item_holiday_summary_frame_label) {
            outRect.top = marginTop
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val parentPos = parent.getChildAdapterPosition(child)
            parent.adapter?.let {
                // The last item and views without an adapter position are skipped, which also
                // keeps the parentPos + 1 lookup in range.
                if (parentPos != RecyclerView.NO_POSITION && parentPos < it.itemCount - 1)
                    when {
                        it.getItemViewType(parentPos) == R.layout.menu_new_discount_menu_apply -> {
                            // Full width when a label follows, otherwise inset from the left by
                            // marginTop, the same dimen used as top spacing.
                            val dividerLeft = if (it.getItemViewType(parentPos + 1) == R.layout.menu_item_holiday_summary_frame_label) 0 else marginTop
                            divider.setBounds(dividerLeft, child.bottom - divider.intrinsicHeight, parent.width, child.bottom)
                            divider.draw(c)
                        }
                        // Both dividers sit outside the label's bounds: one ends at its top edge,
                        // the other starts at its bottom edge.
                        it.getItemViewType(parentPos) == R.layout.menu_item_holiday_summary_frame_label -> {
                            //top
                            divider.setBounds(0, child.top - divider.intrinsicHeight, parent.width, child.top)
                            divider.draw(c)
                            //bottom
                            val top = child.bottom
                            val bottom = child.bottom + divider.intrinsicHeight
                            divider.setBounds(0, top, parent.width, bottom)
                            divider.draw(c)
                        }
                    }
            }
        }
    }
}

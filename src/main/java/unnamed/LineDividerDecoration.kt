/*
 * Draws a divider drawable along the bottom edge of chosen RecyclerView rows. The rows are picked
 * by comparing each row's adapter view type with layout resource IDs.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class LineDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)!!
    private val dividerMargin: Int = context.resources.getDimensionPixelSize(R.dimen.margin_large)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        // Visits only the children currently attached to the RecyclerView, so only those rows get
        // lines.
        for (childIndex in 0 until count) {
            val child: View = parent.getChildAt(childIndex)
            val position = parent.getChildAdapterPosition(child)
            // Children with no adapter position get no line.
            if (position != RecyclerView.NO_POSITION) {
                val viewType = parent.adapter!!.getItemViewType(position)
                if (viewType == R.layout.menu_promotion_slash_menu_item || viewType == R.layout.menu_item_menu_holiday_frame) {
                    // Starts after the large margin on the left and reaches the parent's right
                    // edge. The top sits the drawable's intrinsic height above the row's bottom: a
                    // row ending at y=300 with a height of 2 gets top 298 and bottom 300.
                    divider.setBounds(dividerMargin, child.bottom - divider.intrinsicHeight, parent.width, child.bottom)
                    divider.draw(c)
                }
                else if (viewType == R.layout.menu_new_promotion_footer) {
                    // Footer rows get a full-width line that starts at x=0 instead of at the
                    // margin.
                    divider.setBounds(0, child.bottom - divider.intrinsicHeight, parent.width, child.bottom)
                    divider.draw(c)
                }
            }
        }
    }
}

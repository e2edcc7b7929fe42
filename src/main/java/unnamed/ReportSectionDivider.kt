/*
 * Item decoration that reserves a top margin above each report section row and paints a divider
 * drawable into that gap. A row counts as a section when the adapter reports
 * R.layout.item_restaurant_report_section as its view type.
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

class ReportSectionDivider(context: Context) : RecyclerView.ItemDecoration() {
  /**
   * Fails at construction if the resource resolves to null; this one instance is given new bounds
   * and drawn for each visible section.
   */
  val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider_top_bottom_line)!!
  val marginTop: Int = context.resources.getDimensionPixelSize(R.dimen.margin_large)

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val pos = parent.getChildAdapterPosition(view)
    // Views whose adapter position is NO_POSITION get no offset.
    if (pos != RecyclerView.NO_POSITION
      && parent.adapter?.getItemViewType(pos) == R.layout.item_restaurant_report_section
    ) {
      outRect.top = marginTop
    }
  }

  // Draws the divider right above each report section
  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      val pos = parent.getChildAdapterPosition(child)
      if (pos != RecyclerView.NO_POSITION
        && parent.adapter?.getItemViewType(pos) == R.layout.item_restaurant_report_section
      ) {
        // The divider fills the intrinsicHeight pixels directly above the child across the full
        // width; it stays inside the reserved gap only while intrinsicHeight is at most marginTop.
        divider.setBounds(0, child.top - divider.intrinsicHeight, parent.width, child.top)
        divider.draw(c)
      }
    }
  }
}

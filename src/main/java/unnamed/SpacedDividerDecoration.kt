/*
 * Draws a divider along the bottom edge of each attached RecyclerView child. The divider is inset
 * by mSpacing on both sides for transaction type and header rows, and runs full width for all
 * other rows.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class SpacedDividerDecoration(
    private val mDivider: Drawable,
    private val mSpacing: Int)
  : RecyclerView.ItemDecoration() {

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // Only attached children are visited, so rows that are off screen get no divider.
    for (i in 0 until parent.childCount) {
      val child = parent.getChildAt(i)
      val position = parent.getChildAdapterPosition(child)
      // Children with no adapter position are skipped.
      if (position != RecyclerView.NO_POSITION) {
        // View types are compared with layout ids; with no adapter, -1 matches neither, and the
        // full-width branch runs.
        val viewType = parent.adapter?.getItemViewType(position) ?: -1
        if (viewType == R.layout.wallet_item_transaction_type
          || viewType == R.layout.wallet_item_transaction_header) {
          // The drawable is intrinsicHeight tall and ends at the child's bottom, e.g. with width
          // 1080 and spacing 32 it spans from 32 to 1048.
          mDivider.setBounds(mSpacing, child.bottom - mDivider.intrinsicHeight, parent.width - mSpacing, child.bottom)
        } else {
          mDivider.setBounds(0, child.bottom - mDivider.intrinsicHeight, parent.width, child.bottom)
        }
        mDivider.draw(canvas)
      }
    }
  }
}

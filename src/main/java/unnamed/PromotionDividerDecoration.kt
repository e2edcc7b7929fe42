/*
 * Item decoration that draws the divider at the bottom of visible rows whose view type is one of
 * three promotion layouts, with layout ids used as view types. It draws in onDraw, so the divider
 * is painted beneath the rows' own content.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class PromotionDividerDecoration(private val divider: Drawable, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {

            // Get the child view and its position
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // Skips children that have no adapter position, such as views that are being removed.
            if (position == RecyclerView.NO_POSITION) {
                continue
            } else {

                // With no adapter the type is -1, which matches none of the layouts, so nothing is
                // drawn.
                val current = parent.adapter?.getItemViewType(position) ?: -1
                if (current != R.layout.item_new_promotion_restaurant
                        && current != R.layout.item_promotion_slash_frame
                        && current != R.layout.item_promotion_slash_menu_item) {
                    continue
                }

                // Draw divider
                divider.setBounds(spacing,
                        child.bottom - divider.intrinsicHeight,
                        parent.width,
                        child.bottom)
                divider.draw(canvas)
            }
        }
    }
}

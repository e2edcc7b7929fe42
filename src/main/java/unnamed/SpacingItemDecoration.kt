/*
 * Adds vertical gaps between RecyclerView rows, starting from adapter position 2, and adds the
 * same gap below the final row.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction, in pixels for the current display.
     */
    val spacing: Int = context.resources.getDimensionPixelSize(R.dimen.margin_new_normal)

    init {
        // Looked up but not used for any offset.
        context.resources.getDimensionPixelSize(R.dimen.margin_large)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Positions 0 and 1 get no offset, and neither does NO_POSITION (-1). With five items,
        // positions 2, 3 and 4 get top spacing.
        if (position > 1) {
            outRect.top = spacing
            // This check sits inside the outer one, so a last item at position 0 or 1 gets no
            // bottom gap.
            if (position == parent.adapter!!.itemCount - 1) {
                outRect.bottom = spacing
            }

        }

    }
}

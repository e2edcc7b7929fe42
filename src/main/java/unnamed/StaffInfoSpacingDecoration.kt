/*
 * Adds margin_normal bottom spacing below each staff-information row unless the next row is a
 * transparent label. It also adds the spacing below the last row, whatever its type.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Custom ItemDecoration for adding spacing between staff information items.
 */
class StaffInfoSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val spacing: Int = context.resources.getDimensionPixelSize(R.dimen.margin_normal)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (adapter == null || position == RecyclerView.NO_POSITION) return
        val isLastItem = position == adapter.itemCount - 1
        if (!isLastItem && adapter.getItemViewType(position) != R.layout.item_staff_information) return
        // ++position reads the next row's type; the short-circuit on isLastItem keeps it from
        // going past the end. Example: staff row at 3 followed by a label at 4 gets no spacing.
        if (isLastItem || adapter.getItemViewType(++position) != R.layout.item_label_transparent) outRect.bottom = spacing
    }
}

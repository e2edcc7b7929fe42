package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of space pixels between the cells of a grid with the given column count; rows after the
 * first get the gap above them.
 */
class SpaceItemDecoration(private val column: Int, private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val params = view.layoutParams
        val col = if (params is GridLayoutManager.LayoutParams) params.spanIndex else position % column
        outRect.left = col * space / column
        outRect.right = space - (col + 1) * space / column
        if (position >= column) {
            outRect.top = space
        }
    }
}

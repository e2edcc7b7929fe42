package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Puts space pixels between neighbouring items, along the orientation of the list.
 */
class SpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    constructor(context: Context) : this(context.resources.getDimensionPixelSize(R.dimen.padding_12dp))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item and detached views (NO_POSITION) get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            val manager = parent.layoutManager
            if (manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
                outRect.left = space
            } else {
                outRect.top = space
            }
        }
    }
}

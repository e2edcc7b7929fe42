package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Spaces the managers of the migration screen apart: a gap above every row but the first.
 */
class ManagerItemDecoration(fragment: MigrationConfirmFragment) : RecyclerView.ItemDecoration() {
    private val space = fragment.resources.getDimensionPixelSize(R.dimen.dp_10)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}

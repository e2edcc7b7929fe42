/*
 * Spaces horizontal list items by half a margin on each inner side. Neighbours end up a full
 * margin apart, while the outer edges get no offset.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class MarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    val halfMargin: Int =
        context.resources.getDimensionPixelSize(R.dimen.margin_new_normal) / 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A single item matches position 0 first, so it only gets a right offset.
        when (position) {
            0 -> {
                //only right margin
                outRect.right = halfMargin
            }
            // The adapter must be attached here, or the !! throws.
            parent.adapter!!.itemCount - 1 -> {
                //only left margin
                outRect.left = halfMargin
            }
            else -> {
                //left and right margin
                outRect.right = halfMargin
                outRect.left = halfMargin
            }
        }
    }
}

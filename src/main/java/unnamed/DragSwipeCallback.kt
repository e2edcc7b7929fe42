/*
 * Handles swipe gestures on list rows for ItemTouchHelper: a finished swipe goes to the optional
 * listener, and pull-to-refresh is paused while a row is swiped. For PromotionDishViewHolder rows
 * only the foreground container follows the finger. onChildDraw raises that container once per
 * gesture and keeps its old elevation in a view tag. clearView restores that elevation, clears the
 * tag and resets the translation, so the two pair up for each gesture.
 */
package unnamed

import androidx.core.view.ViewCompat

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalveren.shpssdk.R

// Swipe to the left only (4 == left). The foreground view is moved and raised by hand.
class DragSwipeCallback(
    val swipeRefreshLayout: SwipeRefreshLayout?,
    val swipeListener: OnItemSwipedListener?
) : ItemTouchHelper.SimpleCallback(0, 4) {

    /**
     * Returns true, but no drag direction is set and long-press drag is off, so no move is ever
     * started.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swipe direction, not an adapter position, is passed as the listener's second
        // argument.
        swipeListener?.onItemSwiped(viewHolder, direction)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        swipeRefreshLayout?.let { srl ->
            // Pull-to-refresh is only allowed while no item is being swiped (0 == idle)
            val enable = actionState == 0
            // Writes only on a change, so repeated callbacks with the same state leave the layout
            // untouched.
            if (srl.isEnabled != enable) {
                srl.isEnabled = enable
            }
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (viewHolder is PromotionDishViewHolder) {
            val vh = viewHolder
            val view = vh.foregroundContainer
            // The tag check raises the view once per gesture; later frames only move it.
            if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                // Raise the active view above all its siblings and remember its own elevation
                val originalElevation = ViewCompat.getElevation(view)
                val childCount = recyclerView.childCount
                // Starts at 0, so with no raised siblings the view ends at elevation 1; siblings
                // at 2 and 4 give 5.
                var maxElevation = 0.0f
                for (i in 0 until childCount) {
                    val child = recyclerView.getChildAt(i)
                    if (child !== view) {
                        val elevation = ViewCompat.getElevation(child)
                        if (elevation > maxElevation) {
                            maxElevation = elevation
                        }
                    }
                }
                ViewCompat.setElevation(view, maxElevation + 1.0f)
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
            }
            // The super implementation is not called, so only the foreground moves and the rest of
            // the row stays in place.
            view.translationX = dX
            view.translationY = dY
        }
    }

    /**
     * Left empty, so nothing is drawn over the rows during a swipe.
     */
    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is PromotionDishViewHolder) {
            val vh = viewHolder
            val view = vh.foregroundContainer
            val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
            // The tag is a Float only when onChildDraw stored it; otherwise the elevation is left
            // as it is.
            if (tag is Float) {
                ViewCompat.setElevation(view, tag)
            }
            view.setTag(R.id.item_touch_helper_previous_elevation, null)
            view.translationX = 0.0f
            view.translationY = 0.0f
        }
    }

    /**
     * Being a fun interface, it can be passed as a lambda.
     */
    fun interface OnItemSwipedListener {
        fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, position: Int)
    }
}

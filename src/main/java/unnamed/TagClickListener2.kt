/*
 * Selects the row whose position is stored in the clicked view's tag, informs the listener, and
 * redraws the old and new rows.
 */
package unnamed

import android.view.View

class TagClickListener2(val adapter: TimeRangeAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        // The tag must be an Int or the cast throws; clicking the selected row does nothing.
        val position = view.tag as Int
        val oldSelectedPosition = adapter.selectedIndex
        if (position != oldSelectedPosition) {
            adapter.selectedIndex = position
            adapter.mTimeRangeItemSelectedListener.onPositionSelected(position)
            adapter.notifyItemChanged(oldSelectedPosition)
            adapter.notifyItemChanged(position)
        }
    }
}

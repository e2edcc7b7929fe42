package unnamed

import android.view.View

/**
 * Click listener that passes the from and to values of the view holder's current item to the
 * listener's onTimeRange.
 */
class ItemClickListener10(
    private val listener: ToppingCallback,
    private val viewHolder: TimeRangeViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onTimeRange(viewHolder.item.from, viewHolder.item.to)
    }
}

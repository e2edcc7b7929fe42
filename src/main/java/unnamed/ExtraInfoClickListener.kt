/*
 * On click, passes the bound item's edit and limit range from the owning holder to the update
 * listener; with no bound item it does nothing.
 */
package unnamed

import android.view.View

internal class ExtraInfoClickListener(
        val owner: TimeRangeViewHolder2,
        val listener: ViewUpdateListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.item?.let {
            listener.onRangeChanged(it.editStart, it.editEnd, it.limitStart, it.limitEnd)
        }
    }
}

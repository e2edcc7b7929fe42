package unnamed

import android.view.View

/**
 * Shows the grow rate tip at the clicked view and receives status changes as a Byte.
 */
interface ItemActionListener3 {
    fun showGrowRateTip(anchor: View)
    fun setStatus(status: Byte)
}

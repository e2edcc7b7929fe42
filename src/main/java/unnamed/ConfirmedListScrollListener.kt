/*
 * Mirrors the list's scroll state into the fragment. Any non-idle state, dragging or settling,
 * marks the fragment as scrolling. Returning to idle logs, clears the flag and then asks the
 * fragment to show the delay order guide.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ConfirmedListScrollListener(private val fragment: ConfirmedListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // This runs on every idle transition, so the guide request can repeat after each scroll.
        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
            AppLogger.logDebug("ConfirmedListFragment") { "onScrollStateChanged idle" }
            fragment.isScrolling = false
            fragment.showDelayOrderGuide()
        } else {
            fragment.isScrolling = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //ignored
    }
}

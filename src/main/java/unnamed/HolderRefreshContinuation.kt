/*
 * Refreshes one wheel item: calls l on the holder's bound adapter with the holder's i() value,
 * then tells the listener if it is a WithdrawView.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class HolderRefreshContinuation(holder: WheelItemViewHolder) {
    private val holder: WheelItemViewHolder

    init {
        this.holder = holder
    }

    fun refresh() {
        val adapter: RecyclerView.Adapter<*>? = this.holder.bindingAdapter
        // The adapter is null when the holder is not bound; then only the listener step runs.
        if (adapter != null) {
            adapter.l(this.holder.i())
        }
        val view = this.holder.listener
        if (view is WithdrawView) {
            view.onItemRefreshed()
        }
    }
}

/*
 * Shows penalty items, using each item's layout resource ID as its view type so onCreateViewHolder
 * can map the layout to a holder class. setSummaryExpanded sets the checked flag on the first
 * PenaltyAppliedItem and redraws only that row.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PenaltyAdapter(val listener: ErrorView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<BaseItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun setSummaryExpanded(isChecked: Boolean) {
        val index = items.indexOfFirst {
            it is PenaltyAppliedItem
        }
        // indexOfFirst gives -1 when no PenaltyAppliedItem exists, so the call then does nothing.
        if(index !in items.indices) return
        (items[index] as PenaltyAppliedItem).isChecked = isChecked
        notifyItemChanged(index)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseItemViewHolder5).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type outside the four penalty layouts throws, so every item's viewType must be
        // one of them.
        return when (viewType) {
            R.layout.item_penalty_summary -> PointViewHolder(UIUtils.inflateView(parent, viewType))
            R.layout.item_penalty_applied -> DemeritViewHolder(UIUtils.inflateView(parent, viewType), listener)
            R.layout.item_penalty_content -> ApplyTimeViewHolder(UIUtils.inflateView(parent, viewType), listener)
            R.layout.item_penalty_history -> OrderViolationViewHolder(UIUtils.inflateView(parent, viewType))
            else -> throw IllegalArgumentException("invalid viewType")
        }
    }
}

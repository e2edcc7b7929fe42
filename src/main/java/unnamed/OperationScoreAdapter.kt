/*
 * RecyclerView adapter for an operation-score list in which each item's view type is its own
 * layout resource. onCreateViewHolder maps three layouts to holders and passes the listener to the
 * rating and total holders, and any other type throws. Binding casts every holder to
 * BaseSectionViewHolder before handing it the item.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class OperationScoreAdapter(val listener: ResultCallback6) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers change this list directly and must notify the adapter themselves, since nothing here
     * does.
     */
    val items: MutableList<ItemViewModel> = ArrayList<ItemViewModel>()

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        return this.items.get(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseSectionViewHolder).bindItem(this.items.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.item_operation_score -> {
                return RatingViewHolder(UIUtils.inflateView(parent, viewType), this.listener)
            }

            R.layout.item_operation_score_title -> {
                return MetricViewHolder(UIUtils.inflateView(parent, viewType))
            }

            R.layout.item_operation_score_total -> {
                return OperationScoreViewHolder(UIUtils.inflateView(parent, viewType), this.listener)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }
}

/*
 * Adapter whose view types are layout resource ids. getItemViewType returns the item's viewType,
 * onCreateViewHolder inflates that layout and picks the holder class for it, and onBindViewHolder
 * casts the holder to AbstractItemViewHolder and binds the item at that position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ReportAdapter3(private val listener: ItemActionListener3) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so callers fill it directly; getItemCount reads its size.
     */
    val items = mutableListOf<ViewTypeItem2>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AbstractItemViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // A viewType outside the six listed layouts throws, so every item's viewType must be one
        // of them. ViewMoreViewHolder and RevenueViewHolder also receive the listener.
        return when (viewType) {
            R.layout.item_restaurant_report_section -> ViewMoreViewHolder(view, listener)
            R.layout.item_restaurant_report_collectable -> RevenueSummaryViewHolder(view)
            R.layout.item_restaurant_report_revenue -> RevenueViewHolder(view, listener)
            R.layout.item_restaurant_report_amount_total -> SummaryViewHolder(view)
            R.layout.item_restaurant_report_line_chart -> RevenueChartViewHolder(view)
            R.layout.item_restaurant_report_bar_chart -> ReportChartViewHolder(view)
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }
}

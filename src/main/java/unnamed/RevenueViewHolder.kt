package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

/**
 * One restaurant's revenue row: name, revenue, transaction count and growth. Tapping the growth
 * value asks the listener for the growth tooltip, anchored on that view.
 */
class RevenueViewHolder(view: View, listener: ItemActionListener3) : AbstractItemViewHolder(view) {
    private val nameText: TextView = view.findViewById(R.id.tv_restaurant_name)
    private val revenueText: TextView = view.findViewById(R.id.tv_total_revenue)
    private val transactionText: TextView = view.findViewById(R.id.tv_total_transaction)
    private val growValueText: TextView = view.findViewById(R.id.tv_grow_value)

    init {
        growValueText.setOnClickListener { listener.showGrowRateTip(it) }
    }

    override fun bind(item: ViewTypeItem2) {
        (item as RestaurantRevenueItem).apply {
            nameText.text = restaurantName.orEmpty()
            revenueText.text = UIUtils.formatFloorWithDong(totalRevenue)
            transactionText.text = UIUtils.formatInt(totalTransaction)
            GrowthViewUtils.bindGrowthValue(growRate, growValueText)
        }
    }
}

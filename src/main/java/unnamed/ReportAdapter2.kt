/*
 * Binds SalesSummary rows into OrderItemViewHolder2 views inflated from the menu report layout,
 * reading from the public items list that callers fill. Each row shows a two-digit rank, the
 * formatted value sum, the dish count prefixed with "x " and the item name, and passes the growth
 * rate and its text view to GrowthViewUtils.bindGrowthValue.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalveren.shpssdk.R

/**
 * Adapter for the menu report list; the first three ranks are highlighted.
 */
class ReportAdapter2 : RecyclerView.Adapter<OrderItemViewHolder2>() {
    @JvmField
    val items: MutableList<SalesSummary> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder2, position: Int) {
        val orderData = items[position]

        // Positions 0, 1 and 2 get the primary colour in bold. Both branches set colour and
        // typeface, so a recycled holder never keeps a top-three style on a lower row.
        if (position < 3) {
            holder.tvNumber.setTextColor(holder.itemView.resources.getColor(R.color.colorPrimary))
            holder.tvNumber.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.tvNumber.setTextColor(holder.itemView.resources.getColor(com.dornelia.foody.nowmerchant.R.color.black_65))
            holder.tvNumber.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // The rank is one-based and zero-padded: adapter position 0 shows 01, position 11 shows
        // 12.
        holder.tvNumber.text = String.format("%02d", holder.adapterPosition + 1)
        holder.tvTotal.text = orderData.valueSum.formatFloorWithDong()
        holder.tvAmount.text = String.format("x %s", orderData.dishSum.toString())
        holder.tvItemName.text = orderData.name


        GrowthViewUtils.bindGrowthValue(orderData.growthRate, holder.tvGrowValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        return OrderItemViewHolder2(inflater.inflate(com.dornelia.foody.nowmerchant.R.layout.item_menu_report, parent, false))
    }
}

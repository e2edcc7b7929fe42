/*
 * Shows a CollectableReportItem's total revenue and transaction count in a row. The two TextViews
 * are looked up once at construction and reused on each bind.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class RevenueSummaryViewHolder constructor(view: View) : AbstractItemViewHolder(view) {
    private val revenueText: TextView = view.findViewById(R.id.tv_total_revenue)
    private val transactionText: TextView = view.findViewById(R.id.tv_total_transaction)

    override fun bind(item: ViewTypeItem2) {
        (item as CollectableReportItem).apply {
            revenueText.text = UIUtils.formatFloorWithDong(total)
            transactionText.text = UIUtils.formatInt(count)
        }
    }
}

/*
 * Holds the transaction count and value sum views of a sale summary row, and attaches an
 * ActionInvokeClickListener built from this holder to the view-summary link. bind formats the
 * count with formatParsedString and the sum with formatFloorWithDong.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class SummaryViewHolder4(
    view: View,
    @JvmField val onItemClick: (Byte) -> Unit
) : ItemViewHolder3(view) {
    @JvmField
    val totalTransactionText: TextView = view.findViewById<TextView>(R.id.tv_total_transaction)
    @JvmField
    val valueSumText: TextView = view.findViewById<TextView>(R.id.tv_value_sum)

    init {
        view.findViewById<TextView>(R.id.tv_view_summary)
            .setOnClickListener(ActionInvokeClickListener(this))
    }

    override fun bind(item: TypedItem3) {
        // bind expects every item to be a SaleSummaryItem; the cast throws ClassCastException for
        // any other TypedItem3.
        item as SaleSummaryItem
        totalTransactionText.text = item.totalTransactions.formatParsedString()
        valueSumText.text = item.totalSum.formatFloorWithDong()
    }
}

/*
 * Fills a report total row with a label, a formatted count and an amount formatted by
 * UIUtils.formatFloorWithDong. Items that are not ReportAmountTotalItem leave the row unchanged.
 */
package unnamed

import android.view.View
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class SummaryViewHolder(view: View) : AbstractItemViewHolder(view) {
    val label = view.findViewById<TextView>(R.id.tv_label)
    val amount = view.findViewById<TextView>(R.id.tv_amount)
    val sum = view.findViewById<TextView>(R.id.tv_sum)

    override fun bind(item: ViewTypeItem2) {
        val data = item as? ReportAmountTotalItem
        if (data != null) {
            // A positive position is passed to setText as a string resource id; zero or less falls
            // back to the literal title text.
            if (data.position > 0) {
                label.setText(data.position)
            } else {
                label.setText(data.title)
            }

            amount.setText(formatInt(data.count))
            sum.setText(UIUtils.formatFloorWithDong(data.amount))
        }
    }
}

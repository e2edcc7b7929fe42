/*
 * Fills a list row showing a holiday date range and whether it covers all items or only selected
 * ones. The text views are looked up once at construction, and bind rewrites them from a
 * HolidaySummaryHeader.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DateRangeViewHolder(itemView: View) : BaseItemViewHolder4(itemView) {

    val applyLabel: TextView = itemView.findViewById(R.id.tv_apply_label)
    val bottomLabel: TextView = itemView.findViewById(R.id.tv_bottom_label)
    val dateInfo: TextView = itemView.findViewById(R.id.tv_date_info)

    override fun bind(item: ViewTypeItem3) {
        // Any other item type returns early and leaves the row's previous text in place.
        val summary = item as? HolidaySummaryHeader ?: return

        dateInfo.text = String.format(
            "%s - %s",
            AppDateFormatter.formatDayMonth(summary.startTime),
            AppDateFormatter.formatDayMonth(summary.endTime)
        )

        if (summary.applyAll) {
            applyLabel.text = getHolderString(R.string.fd_all_items)
            bottomLabel.text = getHolderString(R.string.menu_holiday_price_detail)
        } else {
            applyLabel.text = getHolderString(R.string.fd_selected_items)
            bottomLabel.text = getHolderString(R.string.menu_holiday_price_applied_items)
        }
    }
}

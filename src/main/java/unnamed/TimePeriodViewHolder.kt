/*
 * Binds a holiday header row with its limit window, chosen date range and all-branch and all-items
 * radio choices, and reports clicks on the time-period label to the OrderCallback. bind stores the
 * item in currentItem, which onClick reads, so a click before the first bind does nothing. The
 * radio groups' checked-change listeners are installed once in init.
 */
package unnamed

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class TimePeriodViewHolder(
    itemView: View,
    val listener: OrderCallback
) : BaseOrderViewHolder(itemView), View.OnClickListener {

    val toggleAllItemGroup: RadioGroup = itemView.findViewById(R.id.toggle_all_item)
    val switchAllBranchGroup: RadioGroup = itemView.findViewById(R.id.switch_all_branch)
    val allBranchesText: TextView = itemView.findViewById(R.id.tv_all_branches)
    val timeText: TextView = itemView.findViewById(R.id.tv_time)
    val limitTimeText: TextView = itemView.findViewById(R.id.tv_limit_time)

    var currentItem: HolidayHeader? = null

    init {
        itemView.findViewById<View>(R.id.tv_time_period_label).setOnClickListener(this)
        switchAllBranchGroup.setOnCheckedChangeListener(BranchRadioListener(this))
        toggleAllItemGroup.setOnCheckedChangeListener(HostRadioListener(this))
    }

    override fun bind(item: TypedParcelable) {
        val headerItem = item as? HolidayHeader ?: return
        currentItem = headerItem

        limitTimeText.text = String.format(
            "%s: %s - %s",
            getHolderString(R.string.menu_limit_time),
            AppDateFormatter.formatDayMonth(headerItem.limitStart),
            AppDateFormatter.formatDayMonth(headerItem.limitEnd)
        )

        // Shows the chosen range only when both start and end are positive; a start of 0 with any
        // end gives empty text.
        timeText.text = if (headerItem.start > 0L && headerItem.end > 0L) {
            String.format(
                "%s - %s",
                AppDateFormatter.formatDayMonth(headerItem.start),
                AppDateFormatter.formatDayMonth(headerItem.end)
            )
        } else {
            ""
        }

        // RadioGroup.check notifies the listener set in init when the checked id changes, so
        // binding can trigger those listeners.
        switchAllBranchGroup.check(
            if (headerItem.isAllBranch) R.id.rb_branch_yes else R.id.rb_branch_no
        )
        toggleAllItemGroup.check(
            if (headerItem.isAllItems) R.id.rb_items_yes else R.id.rb_items_no
        )

        allBranchesText.visibility = if (headerItem.isHeadRestaurant) View.VISIBLE else View.GONE
        // The branch switch follows the label, so both stay hidden unless the restaurant is the
        // head one.
        switchAllBranchGroup.visibility = allBranchesText.visibility
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.tv_time_period_label) {
            currentItem?.let {
                listener.onRangeChanged(it.start, it.end, it.limitStart, it.limitEnd)
            }
        }
    }
}

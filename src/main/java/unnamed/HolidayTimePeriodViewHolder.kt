package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

/**
 * The period row of the holiday price editor: shows the edited date range and, on tap, asks the
 * listener for a new range within the period's limits.
 */
class HolidayTimePeriodViewHolder(view: View, listener: ViewUpdateListener) : BaseViewHolder(view) {
    private val timeText: TextView = view.findViewById(R.id.tv_time)
    private var period: HolidayTimePeriod? = null

    init {
        view.setOnClickListener {
            period?.let { listener.onRangeChanged(it.editStart, it.editEnd, it.limitStart, it.limitEnd) }
        }
    }

    override fun bind(data: TypedParcelable) {
        val item = data as? HolidayTimePeriod ?: return
        period = item
        timeText.text = String.format(
            "%s - %s",
            AppDateFormatter.formatDayMonth(item.editStart),
            AppDateFormatter.formatDayMonth(item.editEnd)
        )
    }
}

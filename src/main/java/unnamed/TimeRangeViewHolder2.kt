/*
 * Row holder for a holiday time period. It keeps the bound period in item and writes two lines as
 * day-month dates: the limit range prefixed with a localized label, and the edit range. The period
 * label's click listener receives this holder and the update listener when the holder is built.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

internal class TimeRangeViewHolder2(
    view: View,
    listener: ViewUpdateListener
) : BaseViewHolder(view) {
    private val timeView: TextView = view.findViewById(R.id.tv_time)
    private val limitTimeView: TextView = view.findViewById(R.id.tv_limit_time)
    /**
     * Null until bind receives a HolidayTimePeriod; binding any other entry type keeps the
     * previous value.
     */
    var item: HolidayTimePeriod? = null

    init {
        view.findViewById<View>(R.id.tv_time_period_label)
            .setOnClickListener(ExtraInfoClickListener(this, listener))
    }

    override fun bind(entry: TypedParcelable) {
        with(entry){
            if(this is HolidayTimePeriod){
                item = this
                // Three values fill the three %s slots in order, giving "<label>: <limitStart> -
                // <limitEnd>".
                formatToTextView(
                    value = arrayOf(
                        UIUtils.getHolderString(this@TimeRangeViewHolder2, R.string.menu_limit_time),
                        AppDateFormatter.formatDayMonth(limitStart),
                        AppDateFormatter.formatDayMonth(limitEnd)
                    ),
                    count = 3,
                    pattern = "%s: %s - %s",
                    textView = limitTimeView
                )
                // Two values fill the two slots, start then end.
                formatToTextView(
                    value = arrayOf(
                        AppDateFormatter.formatDayMonth(editStart),
                        AppDateFormatter.formatDayMonth(editEnd)
                    ),
                    count = 2,
                    pattern = "%s - %s",
                    textView = timeView
                )
            }
        }
    }
}

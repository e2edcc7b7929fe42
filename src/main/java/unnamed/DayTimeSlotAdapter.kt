/*
 * Binds a list of DayTimeSchedule entries to rows showing a date label and an opening time. The
 * viewType fixed at construction goes to every DateTimeViewHolder, and onBindViewHolder reads it
 * back to choose between a weekday name and a special date. itemListener is only handed on to the
 * holders. items is a public mutable list, so code that changes it has to notify the adapter
 * itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class DayTimeSlotAdapter(
    val viewType: Byte, val itemListener: PositionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<DayTimeSchedule> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DateTimeViewHolder
        val schedule = items[position]
        // A holder type other than 1 or 3 leaves the date text as the previous binding set it.
        when (viewHolder.type) {
            // day of week
            1.toByte() -> {
                viewHolder.dateText.text = UIUtils.getHolderString(viewHolder, schedule.weekDay.dayNameRes())
            }
            // special date, stored in seconds
            3.toByte() -> {
                // Multiplying by a Long makes the product a Long, so a seconds value such as
                // 1,700,000,000 becomes 1,700,000,000,000 milliseconds without Int overflow.
                viewHolder.dateText.text = AppDateFormatter.formatDayMonth(schedule.specialDay * 1000.toLong())
            }
        }

        // Every branch sets both text and colour, because a recycled holder keeps whatever the
        // previous row set.
        if (schedule.isClosed) {
            viewHolder.timeText.text = UIUtils.getHolderString(viewHolder, R.string.fd_res_closed)
            viewHolder.timeText.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.new_black_50))
        } else if (!schedule.timeRanges.isEmpty()) {
            // Only the first time range is shown; later ranges in the list are not displayed.
            val timeRange = schedule.timeRanges[0]
            val view: TextView = viewHolder.timeText
            view.text = String.format(
                "%s - %s",
                UIUtils.formatMinutesToHours(timeRange.openTime),
                UIUtils.formatMinutesToHours(timeRange.closeTime)
            )
            viewHolder.timeText.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.new_black))
        } else {
            viewHolder.timeText.text = ""
            viewHolder.timeText.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.new_black))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_day_time_slot, parent, false)
        // The type argument is ignored; every row gets the same layout and the adapter-wide
        // viewType.
        return DateTimeViewHolder(v, viewType, itemListener)
    }
}

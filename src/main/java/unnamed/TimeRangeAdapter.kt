/*
 * RecyclerView adapter that shows TimedAmount choices as tappable rows and tracks one selected
 * index. A row shows its amount followed by its unit string when the amount is positive, and only
 * the unit string otherwise. The selected row gets a bordered background and a visible tick. One
 * shared click listener is attached to every inflated row, and each bound row stores its position
 * in its tag. Turning selection off redraws the selected row and resets the index to -1.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import java.util.concurrent.TimeUnit

class TimeRangeAdapter(
    val mTimeRangeItemSelectedListener: PositionSelectListener,
    var selectedIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val timeRanges = ArrayList<TimedAmount>()
    private val itemClickListener = TagClickListener2(this)
    private var selectionEnabled: Boolean = true

    /**
     * Gives null when selectedIndex is -1 or past the end of the list.
     */
    fun getSelectedTimeRange() = timeRanges.getOrNull(selectedIndex)

    /**
     * Truncates to whole minutes, so 90000 ms gives 1; an out-of-range index gives 0.
     */
    fun getDurationMinutes(index: Int): Long {
        return TimeUnit.MILLISECONDS.toMinutes(
            timeRanges.getOrNull(index)?.durationMillis ?: 0
        )
    }

    fun isSelectionEnabled(): Boolean = selectionEnabled

    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
        // The old row is redrawn so its highlight follows the flag. Binding also checks
        // selectionEnabled, so the row shows as unselected after disabling.
        selectedIndex.takeIf { it != -1 }?.also {
            notifyItemChanged(it)
            if (!selectionEnabled) {
                selectedIndex = -1
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTimeRanges(suggestionBaseTimeRanges: List<TimedAmount>) {
        timeRanges.clear()
        timeRanges.addAll(suggestionBaseTimeRanges)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return timeRanges.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as TimeSlotViewHolder2)
        val timeRange = timeRanges[position]
        if (timeRange.amount > 0) {
            viewHolder.timeRangeText.text =
                String.format(
                    "%s %s",
                    viewHolder.format.format(timeRange.amount),
                    viewHolder.itemView.resources.getString(TimeRangeUnits.stringResIds[timeRanges[position].type]!!)
                )
        } else {
            viewHolder.timeRangeText.text =
                viewHolder.itemView.resources.getString(TimeRangeUnits.stringResIds[timeRanges[position].type]!!)
        }
        viewHolder.itemView.tag = position
        // A row counts as selected only if its position matches and selection is enabled; the flag
        // is then read back from the view.
        var isSelected = selectedIndex == position
        viewHolder.itemView.isSelected = isSelected && selectionEnabled
        isSelected = viewHolder.itemView.isSelected
        if (isSelected) {
            viewHolder.itemView.setBackgroundResource(R.drawable.selector_btn_with_white_bg_with_new_orange_border)
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.bg_round_left_right_radius)
        }
        viewHolder.tickIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suggestion_time_range_rectangle, parent, false)
        view.setOnClickListener(itemClickListener)
        val timeSlotViewHolder = TimeSlotViewHolder2(view)

        return timeSlotViewHolder
    }
}

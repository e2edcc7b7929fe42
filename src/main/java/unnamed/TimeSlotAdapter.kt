/*
 * Drives a RecyclerView of time-slot rows: a header with a switch, time ranges, specific-date rows
 * and an add button. Each item's type is its layout resource id. getItemViewType returns that id,
 * and onCreateViewHolder switches on it to build the matching binding and holder, each given the
 * same ToppingCallback. Callers replace the list with setItems and then ask whether the header is
 * off, how many ranges exist and whether the ranges are valid. updateFirstRange and removeOverlap
 * change item flags in place and notify only the rows whose flags change.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import java.util.Objects

class TimeSlotAdapter(
    private val listener: ToppingCallback,
    val viewMode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items are kept in display order, so an index here is the adapter position passed to
     * notifyItemChanged.
     */
    val items: MutableList<TypedItem> = ArrayList()

    /**
     * Each branch looks up every child its layout needs. The when picks the first missing child to
     * name in the exception, or returns the holder when none is missing. Any type other than the
     * four layouts throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == R.layout.item_time_slot_header) {
            val view = inflater.inflate(R.layout.item_time_slot_header, parent, false)
            val scTimeRange: SwitchCompat? = view.findViewById(R.id.sc_time_range)
            val tvDate: TextView? = view.findViewById(R.id.tv_date)
            val missingId = when {
                scTimeRange == null -> R.id.sc_time_range
                tvDate == null -> R.id.tv_date
                else -> return OptionViewHolder2(
                    ItemTimeSlotHeaderBinding(view as FrameLayout, scTimeRange, tvDate),
                    listener
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == R.layout.item_time_slot_range) {
            val view = inflater.inflate(R.layout.item_time_slot_range, parent, false)
            val divider: View? = view.findViewById(R.id.divider)
            val tvDelete: TextView? = view.findViewById(R.id.tv_delete)
            val tvEndTime: TextView? = view.findViewById(R.id.tv_end_time)
            val tvEndTimeLabel: TextView? = view.findViewById(R.id.tv_end_time_label)
            val tvStartTime: TextView? = view.findViewById(R.id.tv_start_time)
            val tvStartTimeLabel: TextView? = view.findViewById(R.id.tv_start_time_label)
            val tvTitle: TextView? = view.findViewById(R.id.tv_title)
            val tvWarning: TextView? = view.findViewById(R.id.tv_warning)
            val missingId = when {
                divider == null -> R.id.divider
                tvDelete == null -> R.id.tv_delete
                tvEndTime == null -> R.id.tv_end_time
                tvEndTimeLabel == null -> R.id.tv_end_time_label
                tvStartTime == null -> R.id.tv_start_time
                tvStartTimeLabel == null -> R.id.tv_start_time_label
                tvTitle == null -> R.id.tv_title
                tvWarning == null -> R.id.tv_warning
                else -> return TimeSlotViewHolder(
                    ItemTimeSlotRangeBinding(
                        view as ConstraintLayout, divider, tvDelete, tvEndTime, tvEndTimeLabel,
                        tvStartTime, tvStartTimeLabel, tvTitle, tvWarning
                    ),
                    listener
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The only types left are item_specific_date and item_add_new_time_range; any other value
        // throws here.
        if (viewType != R.layout.item_add_new_time_range) {
            if (viewType != R.layout.item_specific_date) {
                throw IllegalArgumentException("invalid valid view type " + viewType)
            }
            val view = inflater.inflate(R.layout.item_specific_date, parent, false)
            val tvDate: TextView? = view.findViewById(R.id.tv_date)
            val tvWarning: TextView? = view.findViewById(R.id.tv_warning)
            val missingId = when {
                tvDate == null -> R.id.tv_date
                tvWarning == null -> R.id.tv_warning
                else -> return SpecificDateViewHolder(
                    ItemSpecificDateBinding(view as LinearLayout, tvDate, tvWarning),
                    listener
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The add-new layout's root is itself the Button, so it fills both slots of the binding.
        val view = inflater.inflate(R.layout.item_add_new_time_range, parent, false)
        Objects.requireNonNull(view, "rootView")
        val button = view as Button
        return ButtonViewHolder(ItemAddNewTimeRangeBinding(button, button), listener)
    }

    /**
     * Every holder must implement BindableViewHolder, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableViewHolder).bind(
            items[position]
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returning a layout id lets onCreateViewHolder inflate that layout straight from viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position]!!.type
    }

    /**
     * Returns the live list itself rather than a copy.
     */
    val displayItems: List<TypedItem>
        get() = items

    /**
     * Replaces all items and redraws the whole list; an empty list simply clears it.
     */
    fun setItems(dataList: List<TypedItem>) {
        items.clear()
        if (dataList.isNotEmpty()) {
            items.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    /**
     * True when the first header item is not selected, and also when there is no header at all.
     */
    val isHeaderDisabled: Boolean
        get() {
            for (item in items) {
                if (item!!.type == R.layout.item_time_slot_header) {
                    return !(item as TimeSlotHeaderItem).selected
                }
            }
            return true
        }

    /**
     * Returns the first SpecificDateItem, or null when there is none.
     */
    val addButton: SpecificDateItem?
        get() {
            for (item in items) {
                if (item is SpecificDateItem) {
                    return item
                }
            }
            return null
        }

    val timeRanges: List<TimeSlotRangeItem?>
        get() {
            val ranges: MutableList<TimeSlotRangeItem?> = ArrayList()
            for (item in items) {
                if (item is TimeSlotRangeItem) {
                    ranges.add(item)
                }
            }
            return ranges
        }

    /**
     * Counts by type id, not by class; three range rows give 3.
     */
    val totalTimeRanges: Int
        get() {
            var count = 0
            for (item in items) {
                if (item!!.type == R.layout.item_time_slot_range) {
                    count++
                }
            }
            return count
        }

    /**
     * Only the first range row is touched. Its delete option is shown when more than one range
     * exists, so a total of 2 shows it and a total of 1 hides it. The row is redrawn only when the
     * flag actually changes.
     */
    fun updateFirstRange(totalTimeRanges: Int) {
        for (i in items.indices) {
            if (items[i]!!.type == R.layout.item_time_slot_range) {
                val timeSlot = items[i] as TimeSlotRangeItem?
                if ((totalTimeRanges > 1) != timeSlot!!.showDelete) {
                    timeSlot.showDelete = (totalTimeRanges > 1)
                    notifyItemChanged(i)
                }
                break
            }
        }
    }

    /**
     * A range is invalid if either end is negative, if it does not end after it starts, or if it
     * is flagged as overlapping; for example, start 540 and end 540 fails. A list with no ranges
     * counts as valid.
     */
    val isTimeRangesValid: Boolean
        get() {
            for (item in items) {
                if (item is TimeSlotRangeItem) {
                    val startTime: Int = item.startTime
                    val endTime: Int = item.endTime
                    if (startTime < 0 || endTime < 0 || endTime <= startTime || item.overlap) {
                        return false
                    }
                }
            }
            return true
        }

    /**
     * Recomputes the overlap flags by sorting ranges by start time and comparing each range with
     * the one before it. The first range is never flagged. For example, 540–660 followed by
     * 630–720 flags the second, since 630 <= 660. Ranges that only touch, where one starts at the
     * other's end, also count as overlapping.
     */
    fun removeOverlap() {
        val timeSlotRangeItems: List<TimeSlotRangeItem> =
            items.filterIsInstance<TimeSlotRangeItem>().sortedWith(TimeRangeComparator())
        if (timeSlotRangeItems.isNotEmpty()) {
            val firstItem = timeSlotRangeItems[0]
            if (firstItem.overlap) {
                firstItem.overlap = false
                // Sorting builds a new list and leaves items unchanged, so indexOf finds the real
                // adapter position to redraw.
                notifyItemChanged(items.indexOf(firstItem))
            }
        }
        for (i in 1 until timeSlotRangeItems.size) {
            val timeSlot = timeSlotRangeItems[i]
            val isOverLap: Boolean = timeSlot.startTime <= timeSlotRangeItems[i - 1].endTime
            if (timeSlot.overlap != isOverLap) {
                timeSlot.overlap = isOverLap
                notifyItemChanged(items.indexOf(timeSlot))
            }
        }
    }

    /**
     * Orders ranges by ascending start time; both arguments must be non-null.
     */
    class TimeRangeComparator : Comparator<TimeSlotRangeItem?> {
        override fun compare(timeSlotRangeItem: TimeSlotRangeItem?, t1: TimeSlotRangeItem?): Int {
            return timeSlotRangeItem!!.startTime.compareTo(t1!!.startTime)
        }
    }
}

/*
 * Drives a RecyclerView list that mixes weekly and dated availability rows, section headers, an
 * availability choice and an add button, with each item's type value picking its view holder. The
 * list lives in the mutable items field. setItems replaces it wholesale, while updateTimeSlot
 * edits it in place. After inserting a dated row, updateTimeSlot runs updateAddDatesItem,
 * updateSpecialMessageItem and updateSpecialDateHeader in turn to adjust the rows that depend on
 * dated rows. Every list change is paired with the matching notify call so the view stays in step.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * The listener goes to the holders for view types 1, 3 and 4, but not to the section title holder.
 */
class TimeSlotAdapter2(
    private val listener: ProgressView2,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Bind code casts each entry to the class its holder expects, so an item's type value must
     * agree with its class.
     */
    val items: MutableList<TypedItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * The value must be 1 to 4, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            holder.item = items[position] as DayAvailability
            // A dated row shows one day when its start and end dates are equal, and "start ~ end"
            // otherwise.
            if (!holder.item.isValidWeekDay()) {
                holder.binding.tvDate.text =
                    if (holder.item.fromDate == holder.item.toDate) {
                        AppDateFormatter.formatDayMonth(holder.item.fromDate)
                    } else {
                        "${AppDateFormatter.formatDayMonth(holder.item.fromDate)} ~ ${
                            AppDateFormatter.formatDayMonth(holder.item.toDate)
                        }"
                    }
            } else {
                holder.binding.tvDate.text =
                    holder.getHolderString(holder.item.weekDay.dayNameRes())
            }

            // Branch order matters here. Empty ranges read as unavailable even when isAllDay is
            // set. All-day wins over any count. One range shows its bounds, and three ranges show
            // "3" followed by the time-slots string.
            val timeSlotValue = when {
                holder.item.timeRanges.isEmpty() -> holder.getHolderString(strId = R.string.menu_unavailable)
                holder.item.isAllDay -> holder.getHolderString(strId = R.string.fd_all_day)
                holder.item.timeRanges.size == 1 -> {
                    val range = holder.item.timeRanges.first()
                    "${range.fromInSeconds.formatMinutesToHours()} - ${range.toInSeconds.formatMinutesToHours()}"
                }

                else -> "${holder.item.timeRanges.size} ${
                    holder.getHolderString(
                        strId = R.string.menu_time_slots
                    )
                }"
            }

            holder.binding.tvTime.text = timeSlotValue

        } else if (holder is BindingViewHolder6) {
            val item = items[position] as DaySection
            holder.binding.sectionTitle.setText(item.stringRes)
        } else if (holder is BindingViewHolder5) {
            val item = items[position] as DishChooseAvailable
            // Both radio buttons are set from the same flag, so exactly one of them is checked.
            holder.binding.rbAlwaysAvailable.isChecked = item.isAlwaysAvailable
            holder.binding.rbAvailableSelectedDay.isChecked = !item.isAlwaysAvailable
        } else if (holder is MenuItemViewHolder2) {
            val item = items[position] as DayAdd
            holder.binding.btnAdd.text = holder.getHolderString(
                if (item.isHasSpecificDate) R.string.menu_add_dates else R.string.menu_available_on_special_dates
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 1 is a day row, 2 a section title, 3 the add button and 4 the availability
            // choice.
            1 -> CategoryViewHolder(
                binding = ItemDayTimeSlotBinding.inflate(
                    inflater,
                    parent,
                    false
                ), listener = listener
            )

            2 -> BindingViewHolder6(
                binding = MenuItemDayAvailabilitySectionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            3 -> MenuItemViewHolder2(
                binding = MenuItemAddNewTimeSlotBinding.inflate(
                    inflater,
                    parent,
                    false
                ), listener = listener
            )

            4 -> BindingViewHolder5(
                binding = MenuItemChooseAvailableStatusBinding.inflate(
                    inflater,
                    parent,
                    false
                ), listener = listener
            )

            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }
    }

    /**
     * The whole list may change shape, so a full refresh is used instead of item-level notifies.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<TypedItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * A matching row is replaced in place. An unmatched weekly slot is dropped, and only an
     * unmatched dated slot is inserted.
     */
    fun updateTimeSlot(time: DayAvailability) {
        val index = indexOfTimeSlot(time)
        if (index in items.indices) {
            items[index] = time
            notifyItemChanged(index)
        } else if (!time.isValidWeekDay()) {
            // The new dated row goes just before the add button, so dated rows keep the order in
            // which they were added.
            val addDatesIndex = items.indexOfFirst { it is DayAdd }
            items.add(addDatesIndex, time)
            notifyItemInserted(addDatesIndex)

            updateAddDatesItem()
            updateSpecialMessageItem()
            updateSpecialDateHeader()
        }
    }

    fun updateAddDatesItem() {
        val addDatesIndex = items.indexOfFirst { it is DayAdd }
        // A dated row is any DayAvailability whose week day is not valid.
        val hasSpecificDate = items.any { it is DayAvailability && !it.isValidWeekDay() }

        if (addDatesIndex in items.indices) {
            val addDates = items[addDatesIndex] as DayAdd
            // A new DayAdd is stored only when the flag actually flips, which avoids rebinding an
            // unchanged button.
            if (addDates.isHasSpecificDate != hasSpecificDate) {
                items[addDatesIndex] = DayAdd(hasSpecificDate)
                notifyItemChanged(addDatesIndex)
            }
        }
    }

    fun updateSpecialMessageItem() {
        val hasSpecificDate = items.any { it is DayAvailability && !it.isValidWeekDay() }

        // With dated rows, the message goes directly after the weekly header, so a header at 0
        // gives a target of 1. Without dated rows, it goes to the last position.
        val newIndex = if (hasSpecificDate) {
            val index = items.indexOfFirst { it is DaySection && it.stringRes == R.string.menu_available_weekly_on }
            index + 1
        } else items.lastIndex

        val oldIndex =
            items.indexOfFirst { it is DaySection && it.stringRes == R.string.menu_available_special_date_msg }

        // The move happens only when both positions exist and differ. Otherwise the list is left
        // untouched.
        if (newIndex != oldIndex && newIndex in items.indices && oldIndex in items.indices) {
            items.removeAt(oldIndex)
            notifyItemRemoved(oldIndex)

            items.add(newIndex, DaySection(R.string.menu_available_special_date_msg))
            notifyItemInserted(newIndex)
        }
    }

    fun updateSpecialDateHeader() {
        val hasSpecificDate = items.any { it is DayAvailability && !it.isValidWeekDay() }
        val specialHeaderIndex =
            items.indexOfFirst { it is DaySection && it.stringRes == R.string.menu_available_on_special_dates }

        // The header is inserted at the first dated row's position, which pushes that row down one
        // so the header sits directly above it.
        if (hasSpecificDate && specialHeaderIndex !in items.indices) {
            val firstSpecialDateIndex =
                items.indexOfFirst { it is DayAvailability && !it.isValidWeekDay() }

            items.add(
                firstSpecialDateIndex, DaySection(R.string.menu_available_on_special_dates)
            )

            notifyItemInserted(firstSpecialDateIndex)
        } else if (!hasSpecificDate && specialHeaderIndex in items.indices) {
            items.removeAt(specialHeaderIndex)
            notifyItemRemoved(specialHeaderIndex)
        }
    }

    // Weekly slots match by week day, dated slots by their start date.
    fun indexOfTimeSlot(slot: DayAvailability): Int {
        // The scan is linear, and the first matching row wins.
        for ((index, item) in items.withIndex()) {
            val match = item is DayAvailability
                    && ((item.isValidWeekDay() && item.weekDay == slot.weekDay)
                    || (!item.isValidWeekDay() && item.fromDate == slot.fromDate))
            if (match) return index
        }
        return -1
    }

    class TimeRangeComparator : Comparator<LongRange2> {
        /**
         * Ranges are ordered by start only, so equal starts compare as equal.
         */
        override fun compare(o1: LongRange2, o2: LongRange2): Int {
            return compareValues(o1.from, o2.from)
        }
    }

    /**
     * Collects the date spans of every dated row that is not equal to slot, sorted by start.
     * Passing null keeps them all, and weekly rows are never included.
     */
    fun getOtherTimeRanges(slot: DayAvailability?): List<LongRange2> {
        val ranges: List<LongRange2> = items.filterIsInstance<DayAvailability>().filter {
            !it.isValidWeekDay()
                    && it != slot
        }.map { LongRange2(it.fromDate, it.toDate) }.sortedWith(TimeRangeComparator())
        return ranges
    }
}

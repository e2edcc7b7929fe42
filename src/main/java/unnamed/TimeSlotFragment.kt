/*
 * Holds the shared logic for screens that edit time slots in a TimeSlotAdapter: adding and
 * removing time ranges, toggling the slot list on and off, and picking start and end times.
 * Time-range rows store seconds since the start of today. Picking a time takes two steps:
 * onStatusChanged(first, position) records the row in selectedPosition and opens a
 * DateTimePickerFragment, and onStatusChanged(type, date) then writes the chosen time into that
 * row. Every change ends in onSelectionChanged.
 */
package unnamed


import androidx.viewbinding.ViewBinding
import android.os.Bundle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import java.util.Calendar
import java.util.Date

/**
 * Base fragment for editing a list of time slots.
 * */
abstract class TimeSlotFragment<V : ViewBinding, P : BasePresenter<*>> :
    BaseViewFragment<V, P>(),
    ToppingCallback,
    DateStatusListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Created on first use without locking (LazyThreadSafetyMode.NONE), so it must only be touched
     * from one thread; getLayoutId is called at that point, not at construction.
     */
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        TimeSlotAdapter(this, getLayoutId())
    }

    /**
     * Registered as a field so it exists before the fragment starts, which
     * registerForActivityResult requires; results go to ReplaceItemCallback.
     */
    val dateLauncher = registerForActivityResult(
        CalendarResultContract(),
        ReplaceItemCallback(this),
    )

    /**
     * Row index that the next picked time is written to; set when the picker opens.
     */
    var selectedPosition = DEFAULT_POSITION

    val timeSlotItems: MutableList<TypedItem> = mutableListOf()

    abstract fun getLayoutId(): Int

    override fun onTimeRange(start: Long, end: Long) {
        // Non-positive bounds fall back to the current time, and the earliest pickable date is
        // now.
        val fromTime = if (start <= 0) System.currentTimeMillis() else start
        val toTime = if (end <= 0) System.currentTimeMillis() else end
        dateLauncher.launch(
            DateRange2(
                from = Date(fromTime),
                to = Date(toTime),
                minDate = Date(System.currentTimeMillis()),
                // one year (365 days) ahead
                maxDate = Date(System.currentTimeMillis() + 31536000000L),
                isHideQuickSelect = true,
            )
        )
    }

    override fun onRefresh() {
        val adapter = getAdapter()
        val items = adapter.items
        // Inserts the new range before the last item, which is expected to be the Add row. With
        // items [header, range, add], the new range lands at index 2, and lastIndex - 1 is also 2,
        // so the notified index matches.
        items.add(
            items.lastIndex, TimeSlotRangeItem(showDelete = true)
        )
        adapter.notifyItemInserted(adapter.items.lastIndex - 1)

        val timeRanges = adapter.totalTimeRanges

        if (timeRanges > 1) {
            adapter.updateFirstRange(timeRanges)
        }

        // we need to remove add view, we will regenerate it later
        if (timeRanges >= adapter.viewMode && adapter.items.last() is AddNewTimeRangeItem) {
            adapter.items.removeLast()
            // After removeLast, items.size equals the removed row's old index.
            adapter.notifyItemRemoved(adapter.items.size)
        }
        onSelectionChanged()
    }

    override fun onIndexSelected(index: Int) {

        val adapter = getAdapter()
        (adapter.items.getOrNull(index) as? TimeSlotRangeItem)?.also {
            // Only TimeSlotRangeItem rows are removed; any other index just leads to
            // onSelectionChanged.
            adapter.items.removeAt(index)
            adapter.notifyItemRangeRemoved(index, 1)
            val timeRanges = adapter.totalTimeRanges
            val showDelete = timeRanges > 1
            if (!showDelete) {
                adapter.updateFirstRange(timeRanges)
            }
            // Walks from the removed index up to the item before the last one, setting showDelete
            // on range rows. i is incremented during the lookup, so i - 1 is the row just changed.
            var i = index
            val limit = adapter.items.size - 1
            while (i < limit) {
                (adapter.items[i++] as? TimeSlotRangeItem)?.also {
                    it.showDelete = showDelete
                    adapter.notifyItemChanged(i - 1)
                }
            }
            // bring the Add view back while more time ranges can be added
            if (adapter.totalTimeRanges < adapter.viewMode && adapter.items.last() !is AddNewTimeRangeItem) {
                adapter.items.add(AddNewTimeRangeItem)
                adapter.notifyItemInserted(adapter.items.lastIndex)
            }
            adapter.removeOverlap()
        }
        onSelectionChanged()
    }

    /**
     * Called after a time range is added or removed or a time is selected;
     * override it to react to these changes.
     */
    open fun onSelectionChanged() {}

    /**
     * Returns false while a picker with this tag is shown, so onStatusChanged(first, position)
     * cannot open a second one.
     */
    open fun isPickerEnabled(): Boolean = childFragmentManager.findFragmentByTag("BottomDatePickerFragment") == null

    override fun onStatusChanged(type: Byte, date: Date) {
        val adapter = getAdapter()
        // we only care of range item
        val index = selectedPosition
        (adapter.items.getOrNull(index) as? TimeSlotRangeItem)?.also { item ->

            val calendar = Calendar.getInstance()
            val todayStart = DateFormatUtil.todayStartMillis()
            calendar.time = date
            // Converts the picked date to seconds after today's midnight; for example, 09:30 today
            // gives 34200. Type 0 sets the start, and any other value sets the end.
            val time = ((calendar.timeInMillis - todayStart) / 1000).toInt()
            if (type == 0.toByte()) {
                item.startTime = time
            } else {
                item.endTime = time
            }
            adapter.notifyItemRangeChanged(index, 1, null)
            val startTime = item.startTime
            val endTime = item.endTime
            // Overlaps are cleared only once both times are set (non-negative) and the end is
            // after the start.
            if (startTime >= 0 && endTime >= 0) {
                if (endTime > startTime) {
                    adapter.removeOverlap()
                }
            }
        }
        onSelectionChanged()
    }

    override fun onToggle(enabled: Boolean) {

        if (enabled) {
            //we need to add saved items to adapter
            if (timeSlotItems.isEmpty()) {
                timeSlotItems.addAll(
                    listOf(
                        TimeSlotSelectedStyle(),
                        AddNewTimeRangeItem,
                    )
                )
            }
            val adapter = getAdapter()
            adapter.items.addAll(timeSlotItems)
            // Inserts from position 1, so the adapter must hold only the header at this point.
            adapter.notifyItemRangeInserted(1, timeSlotItems.size)
            val item =
                adapter.items.let { items -> items.find { item -> item.type == R.layout.item_time_slot_header } as TimeSlotHeaderItem? }
            item?.selected = true
        } else {
            val startPosition: Int
            val count: Int
            timeSlotItems.let {
                it.clear()
                // Saves every display item after the first one, the header, so a later enable
                // restores them.
                it.addAll(getAdapter().displayItems.drop(1))
            }
            val adapter = getAdapter()
            adapter.apply {
                startPosition = 1
                // The count is taken before removal and covers every row after the header.
                count = items.size - 1
                items.removeAll(TimeSlotFilter)
                adapter.notifyItemRangeRemoved(startPosition, count)
            }
            val item =
                adapter.items.let { items -> items.find { item -> item.type == R.layout.item_time_slot_header } as TimeSlotHeaderItem? }
            item?.selected = false
        }
        onSelectionChanged()
    }

    override fun onStatusChanged(first: Boolean, position: Int) {
        if (isPickerEnabled()) {
            val fragmentManager = childFragmentManager
            val adapter = getAdapter()
            val calendar = Calendar.getInstance()
            // Without a stored time, the start picker opens at today's midnight and the end picker
            // at 23:59:59 today.
            if (first) {
                calendar.timeInMillis = DateFormatUtil.todayStartMillis()
            } else {
                // last second of today
                calendar.run {
                    add(Calendar.DATE, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    add(Calendar.SECOND, -1)
                }
            }
            (adapter.items.getOrNull(position) as? TimeSlotRangeItem)?.also { item ->
                val valueInMinute = (if (first) item.startTime else item.endTime) / 60
                if (valueInMinute > 0) {
                    calendar.apply {
                        set(Calendar.HOUR_OF_DAY, valueInMinute / 60)
                        set(Calendar.MINUTE, valueInMinute % 60)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }

                }
            }
            val timeSelected = calendar.timeInMillis
            selectedPosition = position
            val datePicker = DateTimePickerFragment()
            val bundle = Bundle()
            bundle.putLong("_a", timeSelected)
            bundle.putBoolean("_b", first)
            // The byte is 0 for start and 1 for end, the same convention that
            // onStatusChanged(type, date) checks.
            bundle.putByte("_c", if (first) 0.toByte() else 1.toByte())
            bundle.putBoolean("_d", true)
            datePicker.arguments = bundle
            // Shown under the tag that isPickerEnabled looks for.
            datePicker.show(fragmentManager, "BottomDatePickerFragment")
        }
    }

    fun getAdapter(): TimeSlotAdapter {
        return adapterLazy.value
    }
}

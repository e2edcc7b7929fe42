/*
 * A full-screen fragment that lists the time slots passed in its arguments under "_b", for the
 * order id in "_a". Tapping a selected row deselects it. Tapping any other row opens a
 * TimeRangeFragment spanning now to the end of the day, with the row position as request_id. The
 * onTimeRangeChanged and onRequestCompleted callbacks write times into the adapter by item id. The
 * done button follows adapter.isEnabled after setup and deselection, but it is set to true after
 * either callback.
 */
package unnamed

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import java.util.Calendar

class ScheduledOrderFragment() :
    BaseBindingFragment<ItemPriceBinding, BasePresenter<*>>(), FdSimpleActionBar.FdSimpleActionBarListener,
    TimeRangeFragment.OnTimeRangeChangedListener, TimeRangeFragment.OnRequestCompletedListener,
    View.OnClickListener {

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = ItemPriceBinding.inflate(layoutInflater, container, false)

    /**
     * Filled from "_a" in onCreate.
     */
    var orderId = 0L
    /**
     * Cleared before refilling, so reading the arguments again does not duplicate slots.
     */
    val selectedTimeSlots = ArrayList<RejectMenuItem>()
    private var slotAdapter = OrderAdapter2(this)

    override fun isFullScreen() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(arguments)
    }

    /**
     * requireArguments throws IllegalStateException when no arguments are set; a missing "_b"
     * gives an empty list.
     */
    fun readArguments(bundle: Bundle?) {
        orderId = requireArguments().getLong("_a")
        selectedTimeSlots.apply {
            clear()
            addAll(requireArguments().getParcelableArrayList("_b") ?: emptyList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionBar.setActionListener(this)
        binding.doneButton.setText(R.string.fd_done)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ScheduledOrderFragment.context)
            adapter = slotAdapter
        }
        // Replaces the adapter's list with the slots and redraws every row.
        slotAdapter.items.clear()
        slotAdapter.items.addAll(selectedTimeSlots)
        slotAdapter.notifyDataSetChanged()
        binding.doneButton.isEnabled = slotAdapter.isEnabled
        binding.doneButton.setOnClickListener(ConfirmClickListener(this@ScheduledOrderFragment))
    }

    override fun onClick(v: View) {
        // RecyclerView returns NO_POSITION, which is -1, when v is not a laid-out child.
        val pageIndex = binding.recyclerView.getChildLayoutPosition(v)
        if (slotAdapter.isSelected(pageIndex)) {
            slotAdapter.deselect(pageIndex)
            binding.doneButton.isEnabled = slotAdapter.isEnabled
        } else {
            // The offered range starts at the current time and ends at AppDateFormatter's end of
            // day.
            val originCalendar = Calendar.getInstance()
            val originStartTime = originCalendar.timeInMillis
            val originEndTime = AppDateFormatter.endOfDayMillis()
            val timeRangeFragment = TimeRangeFragment().apply {
                arguments = Bundle().apply {
                    putInt("request_id", pageIndex)
                    putLong("origin_start_time", originStartTime)
                    putLong("origin_end_time", originEndTime)
                    putByte("time_type", 1)
                }
            }
            // Added with no container and tagged with the simple class name.
            parentFragmentManager.beginTransaction()
                .add(timeRangeFragment, TimeRangeFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun onTimeRangeChanged(itemId: Int, startTime: Calendar, endTime: Calendar) {
        slotAdapter.setRequestTime(
            itemId,
            startTime.timeInMillis,
            endTime.timeInMillis
        )
        // Enabled unconditionally, unlike the deselect path, which asks the adapter.
        binding.doneButton.isEnabled = true
    }

    override fun onRequestCompleted(itemId: Int) {
        // Zero start and end times are written for this item.
        slotAdapter.setRequestTime(itemId, 0L, 0L)
        binding.doneButton.isEnabled = true
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onNavClick() {
        dismiss()
    }

    /**
     * The fragment that opened this one: its target, else the order list it was added beside.
     */
    fun getResultTarget(): Fragment? =
        targetFragment ?: parentFragmentManager.fragments.firstOrNull { it is ProcessingListFragment }

    fun dismissScreen() = dismiss()

    companion object {
        const val NO_FLAG = 0
    }
}

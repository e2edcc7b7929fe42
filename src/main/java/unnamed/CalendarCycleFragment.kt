/*
 * Shows a calendar bounded by the min_date and max_date arguments, in which every date covered by
 * the passed cycles is marked unavailable, and lets the user confirm a selection back to the host
 * activity. onCreate copies the cycles argument into cycles. onViewCreated then reads cycles
 * together with the preview, selected_dates and date-bound arguments to set up the picker, so the
 * arguments must be set before the fragment is created. Dates from cycles flagged
 * isRequiredMerchantJoin are recorded as required and are also selected. On confirm, onClick
 * checks the count against min_required_selected and returns the dates as epoch milliseconds with
 * RESULT_OK, then finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import ithust.hai.calendarpicker.CalendarPickerView
import java.util.Calendar
import java.util.Date

class CalendarCycleFragment : BaseViewFragment<FragmentCalendarCycleBinding, BasePresenter<*>>(),
    View.OnClickListener {
    /**
     * Filled only in onCreate from the cycles argument; onViewCreated derives the unavailable and
     * required dates from it.
     */
    val cycles = mutableListOf<BaseDateRange>()
    /**
     * True unless the preview argument is set; an absent argument counts as false, so selection is
     * enabled by default.
     */
    val isSelectionEnabled: Boolean get() = !requireArguments().getBoolean("preview", false)

    /**
     * Read from the arguments once, on its first use in onClick; it is 0 when absent, which lets
     * any non-empty selection pass the check.
     */
    private val minRequiredSelected by lazy {
        requireArguments().getInt("min_required_selected", 0)
    }

    // Binds the views one by one and reports the first id that is missing
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCalendarCycleBinding {
        val view = inflater.inflate(R.layout.fragment_calendar_cycle, container, false)
        // missingId is moved forward before each lookup, so falling out of the nested ifs leaves
        // it on the first view that was not found.
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBar = view.findViewById<FdSimpleActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.btn_confirm
            val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
            if (btnConfirm != null) {
                missingId = R.id.calendar_view
                val calendarView = view.findViewById<CalendarPickerView>(R.id.calendar_view)
                if (calendarView != null) {
                    missingId = R.id.container_action
                    val containerAction = view.findViewById<FrameLayout>(R.id.container_action)
                    if (containerAction != null) {
                        missingId = R.id.tv_tip
                        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
                        if (tvTip != null) {
                            // The inflated root is cast to ConstraintLayout; a layout with another
                            // root type would throw ClassCastException here.
                            return FragmentCalendarCycleBinding(
                                view as ConstraintLayout,
                                actionBar,
                                btnConfirm,
                                calendarView,
                                containerAction,
                                tvTip
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing cycles argument yields an empty list, and clearing first keeps cycles equal to
        // exactly the argument's contents.
        val list = requireArguments().getParcelableArrayList<BaseDateRange>("cycles") ?: emptyList()
        cycles.clear()
        cycles.addAll(list)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirm.setOnClickListener(this)
        binding
            .actionBar
            .setActionListener(
                ActionBarBackListener11(
                    this
                )
            )
        // Preview mode hides the confirm button, so onClick has no way to return a selection.
        binding
            .btnConfirm
            .visibility = if (requireArguments().getBoolean("preview", false)) View.GONE else View.VISIBLE
        // The tip is shown only when at least one cycle has isRequiredMerchantJoin set.
        if (cycles.any { it.isRequiredMerchantJoin }) {
            binding.tvTip.visibility = View.VISIBLE
        } else {
            binding.tvTip.visibility = View.GONE
        }

        binding.calendarView.setOnDateSelectedListener(
            CalendarDateListener(
                this
            )
        )

        // The initial selection arrives as epoch milliseconds; an absent key gives an empty array
        // and so no preselected dates.
        val dateList = UIUtils.getLongArrayOrDefault(requireArguments(), "selected_dates", longArrayOf()).map { Date(it) }
        // Every date of every cycle becomes unavailable, while only flagged cycles contribute
        // required dates, so each required date is also among the unavailable ones.
        val unavailableDateList = cycles.map { UIUtils.toDateList(it) }.flatten()
        val requiredDefaultDateList = cycles.filter { it.isRequiredMerchantJoin }.map { UIUtils.toDateList(it) }.flatten()
        // An absent min_date or max_date reads as 0L, which is the epoch start.
        binding.calendarView.init(Date(requireArguments().getLong("min_date")), Date(requireArguments().getLong("max_date")))
            .apply {
                binding.calendarView.selectionMode = 1
                withUnavailableDates(unavailableDateList)
                withSelectedDates(dateList)
                // Each required date is moved to midnight in the picker's locale before its
                // millisecond value goes into requiredDates; for example, 15:30 on a day is stored
                // as 00:00 of that same day.
                val calendar = Calendar.getInstance(binding.calendarView.locale)
                for (date in requiredDefaultDateList) {
                    calendar.time = date
                    CalendarPickerView.setMidnight(calendar)
                    binding.calendarView.requiredDates.add(calendar.timeInMillis)
                }

                // Runs after requiredDates has been filled, so the required dates are already
                // recorded when they are selected.
                binding.calendarView.setSelectedDates(requiredDefaultDateList)
                show()
            }
    }

    override fun onClick(v: View) {
        // Guards the requireContext and requireActivity calls below, which throw when the fragment
        // is not attached.
        if (!isAdded) return

        when (v.id) {
            binding.btnConfirm.id -> {
                val selectedList = binding.calendarView.selectedDates
                // Example: with min_required_selected at 3 and two dates picked, a toast quoting 3
                // is shown and nothing is returned. With the default of 0 and no dates picked,
                // neither branch runs and the click does nothing.
                if (selectedList.size < minRequiredSelected) {
                    ToastUtils.showToastText(
                        requireContext(),
                        getString(
                            R.string.fd_join_collection_required_selected_date_msg,
                            minRequiredSelected
                        )
                    )
                } else if (selectedList.isNotEmpty()) {
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            // Uses the same key and millisecond form that onViewCreated reads the
                            // initial selection from.
                            putExtra("selected_dates", selectedList.map { it.time }.toLongArray())
                        })
                    requireActivity().finish()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Shows a date picker whose mode (single, range or multiple) and date bounds come from the
 * fragment arguments, and hands the chosen dates back either to a listener or as the host
 * activity's result. onViewCreated reads the arguments, wires the buttons and initializes the
 * calendar. The quick-select labels call selectDateRange, which replaces the selection and
 * refreshes the label through updateDateInfo. The confirm button validates the selection, then
 * uses the listener if one is set, and otherwise sets an activity result and finishes the
 * activity. selectionMode is read once in onViewCreated and decides both the label text and the
 * shape of the returned data.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import ithust.hai.calendarpicker.CalendarPickerView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import java.util.Calendar
import java.util.Collections
import java.util.Date

class CalendarPickerFragment : BaseViewFragment<CalendarPickerBinding, BasePresenter<*>>(), View.OnClickListener {

    companion object {
        const val SINGLE_MODE = 0
    }

    /**
     * Set from outside, or in onAttach when the host context implements the interface; while it is
     * null, confirming sets an activity result instead.
     */
    var listener: CalendarPickerListener? = null
    /**
     * Stays 0 until onViewCreated reads the select_mode argument; it is compared against the
     * SelectionMode constants.
     */
    private var selectionMode: Byte = 0

    /**
     * Built on the first failed today check and reused for later failures; dismissed in
     * onDestroyView.
     */
    private var errorDialog: ConfirmDialog? = null

    /**
     * Lets callers check that the fragment is attached and its binding exists before they touch
     * views.
     */
    fun isViewReady(): Boolean = isAdded && hasBinding()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): CalendarPickerBinding {
        return CalendarPickerBinding.inflate(inflater, parent, false)
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing select_mode argument falls back to RANGE; requireArguments throws if the
        // fragment has no arguments at all.
        selectionMode = requireArguments().getByte("select_mode", SelectionMode.RANGE)
        binding.apply {
            btnConfirm.setOnClickListener(this@CalendarPickerFragment)
            tvLast7Day.setOnClickListener(this@CalendarPickerFragment)
            tvLast30Day.setOnClickListener(this@CalendarPickerFragment)
            tvLastMonth.setOnClickListener(this@CalendarPickerFragment)
            actionBar.setActionListener(ToolbarBackListener(this@CalendarPickerFragment))
            // In preview mode the confirm button is hidden and the calendar is disabled, so the
            // selection can be viewed but not changed or returned.
            val isPreview = requireArguments().getBoolean("preview", false)
            containerQuickSelect.visibility =
                (if (requireArguments().getBoolean("hide_quick_select")) View.GONE else View.VISIBLE)
            btnConfirm.visibility = (if (!isPreview) View.VISIBLE else View.GONE)
            calendarView.setEnabled(!isPreview)
            calendarView.setOnDateSelectedListener(DateSelectionListener(this@CalendarPickerFragment))
            // Each branch initializes the calendar with the same min_date and max_date millis
            // bounds and sets the picker's own selection mode before it selects dates and calls
            // show.
            when (selectionMode) {
                SelectionMode.SINGLE -> {
                    val initializer = calendarView.init(
                        Date(requireArguments().getLong("min_date")),
                        Date(requireArguments().getLong("max_date")),
                    )
                    // selection mode of the picker
                    calendarView.selectionMode = 0
                    // The single day is used as given, without startOfDay.
                    initializer.withSelectedDates(Collections.singletonList(Date(requireArguments().getLong("current_day"))))
                    initializer.show()
                }

                SelectionMode.RANGE -> {
                    val initializer = calendarView.init(
                        Date(requireArguments().getLong("min_date")),
                        Date(requireArguments().getLong("max_date")),
                    )
                    calendarView.selectionMode = 2
                    val dates = ArrayList<Date>()
                    // Both ends of the range go through startOfDay before they are selected,
                    // unlike the single-day value.
                    dates.add(
                        AppDateFormatter.startOfDay(
                            requireArguments().getLong("current_day_from")
                        )
                    )
                    dates.add(AppDateFormatter.startOfDay(requireArguments().getLong("current_day_to")))
                    initializer.withSelectedDates(dates)
                    initializer.show()
                }

                SelectionMode.MULTIPLE -> {
                    val dates: MutableList<Date> = requireArguments().getLongArrayOrDefault(
                        "selected_dates",
                        longArrayOf()
                    ).map { Date(it) }.toMutableList()
                    // Missing arrays default to empty, so the calendar then opens with nothing
                    // selected and nothing blocked.
                    val disableDates: MutableList<Date> = requireArguments().getLongArrayOrDefault(
                        "restricted_dates",
                        longArrayOf()
                    ).map { Date(it) }.toMutableList()
                    val initializer = calendarView.init(
                        Date(requireArguments().getLong("min_date")),
                        Date(requireArguments().getLong("max_date")),
                    )
                    calendarView.selectionMode = 1
                    // Unavailable dates are registered before the selected dates are applied.
                    initializer.withUnavailableDates(disableDates)
                    initializer.withSelectedDates(dates)
                    initializer.show()
                }
            }
            // Fills the label from whatever selection the initializer produced.
            updateDateInfo()
        }
    }

    /**
     * A null selectedDates leaves the label unchanged and an empty list clears it. Single mode, or
     * a lone date, shows one day; otherwise the first and last entries are joined as "start -
     * end".
     */
    fun updateDateInfo() {
        binding.apply {
            val selectedDates = calendarView.selectedDates
            if (selectedDates != null) {
                if (selectedDates.isNotEmpty()) {
                    if (selectionMode == SelectionMode.SINGLE) {
                        tvDateInfo.text =
                            AppDateFormatter.formatDayMonth(selectedDates[0].time)
                    } else if (selectedDates.size == 1) {
                        tvDateInfo.text =
                            AppDateFormatter.formatDayMonth(selectedDates[0].time)
                    } else {
                        tvDateInfo.text = String.format(
                            "%s - %s",
                            AppDateFormatter.formatDayMonth(selectedDates[0].time),
                            AppDateFormatter.formatDayMonth(selectedDates.last().time)
                        )
                    }
                } else {
                    tvDateInfo.text = ""
                }
            }
        }
    }

    /**
     * Clears the highlight on all three quick-select labels, so that only the label about to be
     * marked stays selected.
     */
    fun resetQuickSelect() {
        binding.apply {
            tvLast7Day.isSelected = false
            tvLast30Day.isSelected = false
            tvLastMonth.isSelected = false
        }
    }

    /**
     * Replaces the whole selection with the two given endpoints and skips any that fall outside
     * minCal..maxCal, so an out-of-range end leaves one date or none selected. The calendar is
     * then revalidated, scrolled to the selection and the label is refreshed.
     */
    fun selectDateRange(fromDate: Date, toDate: Date) {
        binding.calendarView.apply {
            val dates = ArrayList<Date>()
            dates.add(fromDate)
            dates.add(toDate)
            selectedCals.clear()
            for (date in dates) {
                if (CalendarPickerView.betweenDates(date, minCal, maxCal)) {
                    selectDate(date, false)
                }
            }
            validateAndUpdate()
            scrollToSelectedDates()
            updateDateInfo()
        }
    }

    override fun onClick(view: View?) {
        // Clicks that arrive after the fragment is detached are ignored, because the handlers
        // below use requireArguments, requireActivity and resources.
        if (!isAdded) return
        when (view?.id) {
            binding.btnConfirm.id -> {
                if (!isAdded) return
                binding.apply {
                    val selectedDates = calendarView.selectedDates
                    // When need_validate_today is set, any selected date earlier than the start of
                    // today shows the error dialog and stops the confirm.
                    if (requireArguments().getBoolean("need_validate_today")) {
                        val todayStartMillis = DateFormatUtil.todayStartMillis()
                        for (d in selectedDates) {
                            if (d.time < todayStartMillis) {
                                if (errorDialog == null) {
                                    val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                                    builder.message = getString(R.string.fd_select_before_today_message)
                                    builder.setPositiveButton(R.string.fd_ok)
                                    errorDialog = builder.build()
                                }
                                errorDialog?.show()
                                return
                            }
                        }
                    }
                    // A two-date selection whose whole-day gap is 30 or more is rejected with a
                    // toast. This check is skipped while the last-month label is selected.
                    if (selectedDates.size == 2 && !tvLastMonth.isSelected) {
                        val diff =
                            AppDateFormatter.wholeDaysBetween(selectedDates[0], selectedDates[1])
                        if (diff >= 30) {
                            val errorMessage = resources.getString(
                                R.string.fd_msg_error_exceed_number_of_days,
                                30
                            )
                            ToastUtils.showToastText(context, errorMessage)
                            return
                        }
                    }
                    // With a listener, results are sent as millis pairs. Single mode sends the
                    // same day as start and end. Other modes send the second date as the end when
                    // exactly two are selected, and otherwise send the first date as both ends. An
                    // empty selection shows a toast, and a null one does nothing.
                    listener?.apply {
                        val dates = calendarView.selectedDates
                        if (dates != null) {
                            if (dates.isNotEmpty()) {
                                if (selectionMode == SelectionMode.SINGLE) {
                                    onDatesSelected(dates[0].time, dates[0].time)
                                } else {
                                    val endDate = if (dates.size == 2) {
                                        dates[1]
                                    } else {
                                        dates[0]
                                    }
                                    onDatesSelected(dates[0].time, endDate.time)
                                }
                            } else {
                                ToastUtils.showShortToast(
                                    context,
                                    R.string.fd_msg_cannot_select_date
                                )
                            }
                        }
                    } ?: run {
                        // Without a listener, a non-empty selection becomes the activity result
                        // and the activity finishes. Single and range modes put Date extras under
                        // current_day or current_day_from/current_day_to, and multiple mode puts a
                        // long array of millis under selected_dates. An empty or null selection
                        // leaves the activity open with no result set.
                        val dates = calendarView.selectedDates
                        if (dates != null && dates.isNotEmpty()) {
                            dates.apply {
                                when (selectionMode) {
                                    SelectionMode.SINGLE -> {
                                        requireActivity().setResult(
                                            Activity.RESULT_OK,
                                            Intent().putExtra("current_day", this[0])
                                        )
                                    }

                                    SelectionMode.RANGE -> {
                                        requireActivity().setResult(
                                            Activity.RESULT_OK,
                                            Intent().putExtra("current_day_from", this[0]).putExtra(
                                                "current_day_to",
                                                if (this.size == 2) this[1] else this[0]
                                            )
                                        )
                                    }

                                    SelectionMode.MULTIPLE -> {

                                        val date = Intent()
                                        date.putExtra(
                                            "selected_dates",
                                            map { value -> value.time }.toLongArray()
                                        )
                                        requireActivity().setResult(Activity.RESULT_OK, date)
                                    }
                                }
                                requireActivity().finish()
                            }
                        }
                    }
                }
            }

            binding.tvLast7Day.id -> {
                if (!binding.tvLast7Day.isSelected) {
                    resetQuickSelect()
                    binding.tvLast7Day.isSelected = true
                    // Going 6 days back (6 × 86,400,000 = 518,400,000 ms) and counting today gives
                    // a 7-day span that ends now.
                    selectDateRange(Date(System.currentTimeMillis() - 6 * 86400 * 1000L), Date())
                }
            }

            binding.tvLast30Day.id -> {
                if (!binding.tvLast30Day.isSelected) {
                    resetQuickSelect()
                    binding.tvLast30Day.isSelected = true
                    // Going 29 days back and counting today gives a 30-day span.
                    selectDateRange(Date(System.currentTimeMillis() - 29 * 86400 * 1000L), Date())
                }
            }

            binding.tvLastMonth.id -> {
                if (!binding.tvLastMonth.isSelected) {
                    resetQuickSelect()
                    binding.tvLastMonth.isSelected = true
                    // Moves back one month, then sets day 1 for the start and getActualMaximum for
                    // the end, so a 28-day month yields its 1st and 28th. Both dates keep the
                    // current time of day.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, -1)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    val startDate = calendar.time
                    calendar.set(
                        Calendar.DAY_OF_MONTH,
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    val endDate = calendar.time
                    selectDateRange(startDate, endDate)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements CalendarPickerListener becomes the listener; otherwise any
        // listener set earlier is kept.
        if (context is CalendarPickerListener) {
            this.listener = context
        }
    }

    override fun onDestroyView() {
        // Dismisses the error dialog if it is showing, before the view is torn down.
        errorDialog?.dismiss()
        super.onDestroyView()
    }
}

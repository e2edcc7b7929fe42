/*
 * Makes the calendar select and unselect whole cycles: a tapped date is matched against the
 * fragment's cycles and every date of that cycle is marked or cleared, and confirm stays enabled
 * while anything is selected. Nothing happens while isSelectionEnabled is false.
 */
package unnamed

import ithust.hai.calendarpicker.CalendarPickerView
import java.util.Date

class CalendarDateListener(val calendarFragment: CalendarCycleFragment) : CalendarPickerView.OnDateSelectedListener {

    override fun onDateSelected(date: Date) {
        if (calendarFragment.isSelectionEnabled) {
            // Confirm is enabled before the cycle lookup, so it stays enabled even when the date
            // lies in no cycle.
            calendarFragment.binding.btnConfirm.isEnabled = true

            // cycle bounds are in seconds, dates in milliseconds
            val cycle = calendarFragment.cycles
                .firstOrNull { cycle ->
                    cycle.startDate * 1000L <= date.time && date.time <= cycle.endDate * 1000L
                } ?: return

            calendarFragment.binding.calendarView.setSelectedDates(cycle.toDateList())
        }
    }

    override fun onDateUnselected(date: Date) {
        if (calendarFragment.isSelectionEnabled) {
            val cycle = calendarFragment.cycles
                .firstOrNull { cycle ->
                    cycle.startDate * 1000L <= date.time && date.time <= cycle.endDate * 1000L
                }

            if (cycle != null) {
                calendarFragment.binding.calendarView.setUnselectedDates(cycle.toDateList())
            }

            // Recomputed from what the calendar still holds, so confirm turns off once the last
            // cycle is cleared.
            calendarFragment.binding.btnConfirm.isEnabled =
                calendarFragment.binding.calendarView.selectedCals.isNotEmpty()
        }
    }
}

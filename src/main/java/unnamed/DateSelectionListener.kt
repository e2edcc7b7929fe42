/*
 * Keeps the picker fragment's confirm button and date info in step with calendar selection
 * changes, and does nothing while the fragment's view is not ready.
 */
package unnamed

import ithust.hai.calendarpicker.CalendarPickerView
import java.util.Date

class DateSelectionListener(private val fragment: CalendarPickerFragment) : CalendarPickerView.OnDateSelectedListener {
    override fun onDateSelected(date: Date) {
        if (fragment.isViewReady()) {
            fragment.resetQuickSelect()
            fragment.updateDateInfo()
            fragment.binding.btnConfirm.isEnabled = true
        }
    }

    override fun onDateUnselected(date: Date) {
        if (fragment.isViewReady()) {
            // Confirm stays enabled only while at least one date is still selected; a null
            // selection list counts as empty.
            val isEnabled = !(fragment.binding.calendarView.selectedDates?.isEmpty() ?: true)
            fragment.binding.btnConfirm.isEnabled = isEnabled
            fragment.updateDateInfo()
        }
    }
}

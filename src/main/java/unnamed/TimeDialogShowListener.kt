/*
 * Runs when the time dialog's bottom sheet appears. It sets the sheet's behavior state and lifts
 * the fragment view toward mid-screen. It fills the day picker with today and tomorrow. It then
 * selects the hour, minute and day of either the start time or the end time.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalveren.shpssdk.R
import java.util.Calendar

internal class TimeDialogShowListener(
    private val owner: SelectStatusTimeRangeFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.run {
            BottomSheetBehavior.from(this).state = 3
        }
        (owner.view?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // The bottom margin is half the height the view leaves free. For example, a 2000 px
            // screen with an 800 px view gives a 600 px margin.
            setMargins(
                0, 0, 0,
                (owner.resources.displayMetrics.heightPixels - owner.requireView().height) / 2
            )
            owner.requireView().requestLayout()
        }
        val timeDialog = owner.timeDialog!!
        // When the dialog is ready, the start time is preset; otherwise the end time is.
        val date = (if (owner.timeDialog!!.ready) owner.startTime else owner.endTime).time
        val days = ArrayList<String>()
        val calendar = Calendar.getInstance()
        days.add(AppDateFormatter.formatDayMonth(calendar.timeInMillis))
        // This loop runs exactly once, so the day list holds two entries: today and the next day.
        for (i in 1..1) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            days.add(AppDateFormatter.formatDayMonth(calendar.timeInMillis))
        }
        timeDialog.dayPicker.setData(days)
        timeDialog.updatePickers(date)

        // set time picker
        val calendarDeadline = Calendar.getInstance()
        calendarDeadline.timeInMillis = date.time
        // Hour and minute are read in the default time zone and used directly as picker positions.
        timeDialog.hourPicker.selectItem(calendarDeadline.get(Calendar.HOUR_OF_DAY), false)
        timeDialog.minutesPicker.selectItem(calendarDeadline.get(Calendar.MINUTE), false)
        // set date picker
        val calendarDate = Calendar.getInstance()
        // Starts one day back, so the loop's first add yields today at index 0, matching the day
        // list.
        calendarDate.add(Calendar.DAY_OF_MONTH, -1)
        timeDialog.dayPicker.setOnValueChangedListener { _, _, value -> timeDialog.onPickerScrollFinished(value) }
        for (i in 0..1) {
            calendarDate.add(Calendar.DAY_OF_MONTH, 1)
            // Selects the first day sharing the chosen time's date. If neither today nor tomorrow
            // matches, no day is selected here.
            if (AppDateFormatter.isSameDay(calendarDeadline.time, calendarDate.time)) {
                timeDialog.dayPicker.selectItem(i, false)
                break
            }
        }
    }
}

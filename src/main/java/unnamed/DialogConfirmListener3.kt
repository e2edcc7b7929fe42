/*
 * Passes the dialog's ready flag and selected date to its listener, then dismisses it.
 */
package unnamed

import android.view.View

class DialogConfirmListener3(val owner: WheelDateTimePickerDialog2) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = owner
        // A null listener skips the call, and the dialog still closes.
        dialog.listener?.onDateTimeSelected(dialog.ready, dialog.getSelectedDate())
        dialog.dismiss()
    }

}

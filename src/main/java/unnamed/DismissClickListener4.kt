/*
 * Closes the owning date-time picker dialog on any click.
 */
package unnamed

import android.view.View

class DismissClickListener4(private val owner: WheelDateTimePickerDialog2) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.dismiss()
    }
}

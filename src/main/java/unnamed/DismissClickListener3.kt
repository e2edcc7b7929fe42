/*
 * Click listener that dismisses its WheelDateTimePickerDialog on any click.
 */
package unnamed

import android.view.View

class DismissClickListener3(val owner: WheelDateTimePickerDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.dismiss()
    }
}

/*
 * When the popup closes, sets the anchor's end drawable to the upward brown dropdown arrow; the
 * anchor must be a non-null TextView or the cast throws.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DropdownDismissListener(val anchorView: View?) :
    PopupWindow.OnDismissListener {
    public override fun onDismiss() {
        UIUtils.setEndDrawable(
            anchorView as TextView,
            R.drawable.ic_dropdown_arrow_brown_up
        )
    }
}

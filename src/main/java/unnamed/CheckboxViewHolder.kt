/*
 * Extends the notification row with a checkbox, made visible when the holder is built, that
 * follows each Notification's checked flag.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import com.dornelia.foody.nowmerchant.R

class CheckboxViewHolder(
    itemView: View,
    notifyType: Byte,
    mListener: PositionListener2
) : NotificationViewHolder2(itemView, notifyType, mListener) {
    @JvmField
    val checkBox = itemView.findViewById<CheckBox>(R.id.cb_selected).apply {
        visibility = View.VISIBLE
    }

    override fun bind(av: Notification?) {
        super.bind(av)
        // A null item leaves the checkbox as the previous bind set it.
        av?.let {
            checkBox.isChecked = it.checked
        }
    }
}

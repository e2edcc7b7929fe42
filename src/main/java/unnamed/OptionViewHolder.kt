/*
 * Binds a row with a text label and a checkbox, where a click anywhere on the row goes to
 * CheckboxClickListener. bind throws ClassCastException for any item that is not LabelItem2.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.dornelia.foody.nowmerchant.R

class OptionViewHolder(view: View, listener: RatingCallback) : AbstractItemViewHolder3(view) {
    val tvLabel: TextView = view.findViewById(R.id.tv_label)
    val checkBox: AppCompatCheckBox = view.findViewById(R.id.cb_selected)

    init {
        view.setOnClickListener(CheckboxClickListener(this, listener))
    }

    override fun bind(item: ViewTypeItem) {
        val data = item as LabelItem2
        tvLabel.text = data.text
        checkBox.isChecked = data.isChecked
    }
}

/*
 * Binds a list row's label and checkbox from a ContentItem, looking up both views once when the
 * holder is built.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class LabelCheckViewHolder(view: View) : BaseItemViewHolder3(view) {

    private val label: TextView = view.findViewById(R.id.tv_label)
    private val selectedCheckBox: CheckBox = view.findViewById(R.id.cb_selected)

    override fun bind(item: TypedGroup) {
        (item as? ContentItem)?.let {
            label.text = it.content
            selectedCheckBox.isChecked = it.selected
        }
    }
}

/*
 * Binds a LabeledText item to a label and a content TextView, ignoring items of any other type.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class LabelContentViewHolder(view: View) : AbstractItemHolder(view) {

    val label: TextView = view.findViewById(R.id.tv_label)

    val content: TextView = view.findViewById(R.id.tv_content)

    override fun bind(wrapper: BaseAdapterItem) {
        (wrapper as? LabeledText)?.let { item ->
            label.setText(item.label)
            content.setText(item.content)
            // Both branches set the typeface because the same view may be bound again with another
            // item; without NORMAL it would stay bold.
            if (item.isBold) {
                content.setTypeface(null, Typeface.BOLD)
            } else {
                content.setTypeface(null, Typeface.NORMAL)
            }
        }
    }
}

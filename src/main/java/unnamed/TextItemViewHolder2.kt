/*
 * Shows a LabelItem3's string resource in the item view, which must be a TextView; other items
 * leave it unchanged.
 */
package unnamed

import android.view.View
import android.widget.TextView

class TextItemViewHolder2(view: View) : AbstractItemViewHolder2(view) {

    override fun bind(item: TypedItem5?) {
        (item as? LabelItem3)?.let {
            (itemView as TextView).setText(it.labelRes)
        }
    }
}

package unnamed

import android.view.View
import android.widget.TextView

class TextViewHolder2(view: View) : ItemViewHolder3(view) {
    override fun bind(item: TypedItem3) {
        // Throws ClassCastException unless the item is a SectionItem2 and itemView a TextView.
        val viewItem = item as SectionItem2
        (itemView as TextView).text = viewItem.label
    }
}

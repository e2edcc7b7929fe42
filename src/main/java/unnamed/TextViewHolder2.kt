package unnamed

import android.view.View
import android.widget.TextView

class TextViewHolder2(view: View) : ItemViewHolder<AdapterItem>(view) {
    override fun bind(item: AdapterItem) {
        // Throws ClassCastException unless the item is a SectionItem and itemView a TextView.
        val viewItem = item as SectionItem
        (itemView as TextView).text = viewItem.label
    }
}

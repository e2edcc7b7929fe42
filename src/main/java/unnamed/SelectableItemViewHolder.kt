/*
 * Shows one growth label row. Its icon and text are chosen by the item's type, and clicks are
 * handled by a ByteTagClickListener built on this holder.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class SelectableItemViewHolder(
    view: View, @JvmField val onItemClick: (Byte) -> Unit
) : ItemViewHolder3(view) {

    init {
        // One listener is set per holder, and it stays in place across rebinds.
        itemView.setOnClickListener(ByteTagClickListener(this))
    }

    override fun bind(item: TypedItem3) {
        // Items that are not LabelItem4 throw here.
        val labelItem = item as LabelItem4
        // The view's tag is updated on every bind, so it always holds the type of the row
        // currently shown.
        itemView.tag = labelItem.type
        (itemView as TextView).apply {
            // Sets the type's icon at the start edge and the right arrow at the end edge.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                GrowthViewUtils.getGrowthIcon(labelItem.type), 0,
                R.drawable.right_arrow, 0
            )
            text = getViewString(GrowthViewUtils.getGrowthLabel(labelItem.type))
        }
    }
}

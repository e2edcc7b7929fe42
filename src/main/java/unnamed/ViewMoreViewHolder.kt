/*
 * Binds a section header row. The label text and leading icon come from the item's section type.
 * The view-more button carries that type as its tag, so one shared click listener can tell the
 * sections apart.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class ViewMoreViewHolder(view: View, listener: ItemActionListener3) : AbstractItemViewHolder(view) {
    val viewMore: TextView
    val label: TextView
    override fun bind(item: ViewTypeItem2) {
        // Items that are not a SectionItem leave the label, icon and tag as they were.
        if (item is SectionItem) {
            viewMore.tag = item.sectionType
            label.text = UIUtils.getViewString(
                label,
                GrowthViewUtils.getGrowthLabel(item.sectionType)
            )
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                GrowthViewUtils.getGrowthIcon(item.sectionType), 0, 0, 0
            )
        }
    }

    init {
        viewMore = view.findViewById(R.id.tv_view_more)
        label = view.findViewById(R.id.tv_label)
        viewMore.setOnClickListener(TagClickListener(listener))
    }
}

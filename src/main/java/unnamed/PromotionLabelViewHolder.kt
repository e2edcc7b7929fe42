/*
 * Binds a promotion guide label's title into a text view.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class PromotionLabelViewHolder(itemView: View) :
    ItemViewHolder6(itemView) {

    val label: TextView = itemView.findViewById(R.id.tv_label)

    init {
        itemView.findViewById<View>(R.id.divider)
    }

    override fun bind(listItem: ItemCounter) {
        // count() is compared with the guide label layout id; any other item leaves the label text
        // unchanged.
        if (listItem.count() == R.layout.item_promotion_guide_label) {
            val item = listItem as PromotionGuideLabelItem
            label.text = item.title
        }
    }
}

package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Rows of the important-note screen: a label row per promotion type and its numbered lines.
 */
class DiscountNoteAdapter : RecyclerView.Adapter<ItemViewHolder6>() {
    val items = mutableListOf<ItemCounter?>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int =
        items[position]?.count() ?: R.layout.item_promotion_guide_content

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder6 {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_promotion_guide_label) PromotionLabelViewHolder(view)
        else GuideContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder6, position: Int) {
        items[position]?.let { holder.bind(it) }
    }

    class GuideContentViewHolder(itemView: View) : ItemViewHolder6(itemView) {
        private val number: TextView = itemView.findViewById(R.id.tv_number)
        private val content: TextView = itemView.findViewById(R.id.tv_content)

        override fun bind(billInfo: ItemCounter) {
            if (billInfo is PromotionGuideContentItem) {
                number.text = "${billInfo.number}."
                content.text = billInfo.content
            }
        }
    }
}

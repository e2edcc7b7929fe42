/*
 * RecyclerView adapter over a mutable list of typed items that callers fill directly; after
 * changing it they must notify the adapter themselves. Each item's view type is a layout id that
 * picks one of three holders. Two of those holders pass clicks to the supplied listener as a Byte.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ReportItemAdapter(private val clickListener: (Byte) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<TypedItem3> = ArrayList<TypedItem3>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return this.items[position].viewType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes that each holder created below is an ItemViewHolder3.
        val holder = viewHolder as ItemViewHolder3
        holder.bind(this.items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_report_sale -> SummaryViewHolder4(UIUtils.inflateView(parent, viewType), clickListener)
            R.layout.item_label -> SelectableItemViewHolder(UIUtils.inflateView(parent, viewType), clickListener)
            R.layout.item_section -> TextViewHolder2(UIUtils.inflateView(parent, viewType))
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
}

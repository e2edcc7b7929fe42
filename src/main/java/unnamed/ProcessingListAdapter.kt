/*
 * Adapter whose items are replaced all at once by setItems with a full refresh. Each item's
 * layoutId is its view type and is inflated directly as the row layout; onCreateViewHolder picks
 * the holder from that layout, and any unmatched layout gets a PromotionDishViewHolder.
 */
package unnamed

import android.view.LayoutInflater

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ProcessingListAdapter(private val listener: ActionCallbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<DetailItem>()

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getItem(position: Int) = items.getOrNull(position)

    fun setItems(items: List<DetailItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].layoutId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created in onCreateViewHolder must be a BaseItemViewHolder, or this cast
        // throws.
        val vh = holder as BaseItemViewHolder
        val item = items[position]
        vh.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_processing_header -> {
                OrderViewHolder(view, listener)
            }
            R.layout.item_processing_order_note_info -> {
                NoteViewHolder(view, listener)
            }
            R.layout.item_processing_label_content -> {
                ItemViewHolder2(view)
            }
            else -> {
                PromotionDishViewHolder(view)
            }
        }
    }
}

package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class EXRatingShipperAdapter(
    private val listener: DialogCallback,
    private val itemListener: RatingCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<ViewTypeItem>()
    val ratingOptions = ArrayList<RatingOption>()
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Reasons come only from a PhotoNoteItem in the last slot; otherwise, or when the list is
     * empty, a new empty list.
     */
    val reasons: ArrayList<String> get() {
        val lastItem = items.getOrNull(items.lastIndex)
        return (lastItem as? NoteItem)?.reasons ?: arrayListOf()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes every holder is an AbstractItemViewHolder3; any other type throws
        // ClassCastException.
        val holderToBind = holder as AbstractItemViewHolder3
        val item = items[position]
        holderToBind.bind(item)
    }

    /**
     * View types are 1 for the header, 2 for a reason option and 3 for the photo and note row; any
     * other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> ShipperViewHolder2(LayoutInflater.from(parent.context).inflate(R.layout.ex_item_shipper_rating_header, parent, false), itemListener)
        2 -> OptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ex_item_shipper_rating_reason, parent, false), itemListener)
        // viewPool is handed only to the photo and note holder.
        3 -> PhotoNoteViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ex_item_shipper_rating_other_reason, parent, false), viewPool, listener, itemListener)
        else -> throw IllegalArgumentException("invalid viewType")
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val holderToRecycle = holder as AbstractItemViewHolder3
        if (holderToRecycle is PhotoNoteViewHolder) {
            // Hides the keyboard when a focused note input is recycled off screen.
            if (holderToRecycle.noteInput.isFocused) {
                UIUtils.hideKeyboard(holderToRecycle.itemView)
            }
        }
    }
}

/*
 * Adapter for restaurant operation rows, where each item's type is its layout id. The status
 * layout and the operation time layout map to their own view holders, both of which get the time
 * picker callback; any other type throws. Callers fill items directly, and updateItem swaps in a
 * new status item.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.R

class RestaurantStatusAdapter(val mListener: TimePickerCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updateItem notifies the adapter; direct edits to this list must be followed by their
     * own notify calls.
     */
    val items = ArrayList<BaseOperationItem>()

    /**
     * Replaces the first RestaurantStatusItem in place and redraws only that row. For example,
     * with [status, time] it replaces position 0 and calls notifyItemChanged(0). If there is no
     * status item, nothing is added or changed.
     */
    fun updateItem(item: RestaurantStatusItem) {
        var positionFound = -1
        for ((index, anyItem) in items.withIndex()) {
            if (anyItem is RestaurantStatusItem) {
                positionFound = index
                break
            }
        }

        if (positionFound >= 0 && positionFound < items.size) {
            items[positionFound] = item
            notifyItemChanged(positionFound)
        }
    }


    override fun getItemCount() = items.size

    /**
     * The type is the item's layout id, which onCreateViewHolder also inflates.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as BaseItemViewHolder7).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_restaurant_status -> ShopStatusViewHolder(
                UIUtils.inflateView(
                    parent,
                    viewType
                ),
                mListener
            )
            R.layout.item_set_operation_time -> ScheduleItemViewHolder(
                UIUtils.inflateView(
                    parent,
                    viewType
                ),
                mListener
            )
            else -> {
                throw IllegalArgumentException("invalid valid view type $viewType")
            }
        }
    }

}

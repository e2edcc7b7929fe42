/*
 * Adapter for the rows of a menu item detail screen. Each TypedItem9 carries a viewType that is
 * also a layout resource id. That id picks the holder in onCreateViewHolder and finds the info,
 * availability and description rows for the getters and update methods. The update methods change
 * row objects in place and rebind only the affected row, while setName and setPrice change the
 * info row without any notify. The listener, editable and descriptionEnabled values are handed to
 * holders when they are created.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class MenuItemDetailAdapter(
    val listener: OrderActionListener,
    val editable: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<TypedItem9>()
    /**
     * Falls back to an empty string when there is no description row.
     */
    val description: String get() = (items.find { it.viewType == R.layout.menu_item_detail_menu_description } as? MenuDescriptionItem)?.description.orEmpty()
    val infoItem: MenuItemDetailInfo? get() = items.find { it.viewType == R.layout.menu_item_detail_menu_info } as? MenuItemDetailInfo
    val availabilityItem: MenuAvailabilityItem? get() = items.find { it.viewType == R.layout.menu_item_detail_menu_availability } as? MenuAvailabilityItem
    /**
     * This is read only when a description holder is created, so changing it later does not affect
     * a holder that already exists.
     */
    var descriptionEnabled: Boolean = false

    /**
     * Replaces the whole list with a full rebind, and an empty data list clears the screen.
     */
    fun setItems(data: List<TypedItem9>) {
        if (items.isNotEmpty()) items.clear()
        items.addAll(data)
        // notify observers of the new data
        notifyDataSetChanged()
    }

    /**
     * Rows whose values already match are left alone and not rebound.
     */
    fun updateAvailability(available: Boolean, startTime: Long, endTime: Long) {
        items.forEachIndexed { index, item ->
            if (item.viewType == R.layout.menu_item_detail_menu_availability) {
                // Any row with this viewType must be a MenuAvailabilityItem, or the cast throws
                // ClassCastException.
                val menuAvailabilityItem = item as MenuAvailabilityItem
                if (menuAvailabilityItem.isAvailability != available
                    || menuAvailabilityItem.startTime != startTime
                    || menuAvailabilityItem.endTime != endTime
                ) {
                    menuAvailabilityItem.isAvailability = available
                    menuAvailabilityItem.startTime = startTime
                    menuAvailabilityItem.endTime = endTime
                    // refresh the changed row
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * This writes the same category field as setCategory, but it rebinds only when the value
     * actually changes.
     */
    fun updateInfoNote(note: String?) {
        items.forEachIndexed { index, item ->
            if (item.viewType == R.layout.menu_item_detail_menu_info) {
                val itemDetailInfo = item as MenuItemDetailInfo
                if (itemDetailInfo.category != note) {
                    itemDetailInfo.category = note
                    // refresh the changed row
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * With no notify, the new name shows only when the info row is next bound. The same holds for
     * setPrice.
     */
    fun setName(name: String) {
        (items.find { it.viewType == R.layout.menu_item_detail_menu_info } as? MenuItemDetailInfo)?.name =
            name
    }

    fun setPrice(price: String) {
        (items.find { it.viewType == R.layout.menu_item_detail_menu_info } as? MenuItemDetailInfo)?.price =
            price
    }

    /**
     * The chosen category is shown in the info row, which is rebound at once.
     */
    fun setCategory(category: String?) {
        // This is -1 when there is no info row, and then nothing changes.
        val index = items.indexOfFirst { it.viewType == R.layout.menu_item_detail_menu_info }
        if (index >= 0) {
            (items[index] as MenuItemDetailInfo).category = category
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Every holder returned by onCreateViewHolder must be a BaseViewHolder4, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder4).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Because view types are layout ids, most branches inflate the id directly, while the
        // availability row uses its view binding. Any other view type throws
        // IllegalArgumentException.
        return when (viewType) {
            R.layout.menu_item_detail_menu_image -> {
                PhotoViewHolder(parent.inflateView(viewType), listener)
            }
            R.layout.menu_item_detail_menu_info -> {
                DishInputViewHolder(parent.inflateView(viewType), listener, editable)
            }
            R.layout.menu_item_detail_menu_availability -> {
                MenuAvailabilityViewHolder(
                    MenuItemDetailMenuAvailabilityBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    editable,
                    listener
                )
            }
            R.layout.menu_item_detail_menu_description -> {
                DescriptionViewHolder2(parent.inflateView(viewType), listener, descriptionEnabled)
            }
            R.layout.menu_item_detail_menu_delete -> {
                DeleteItemViewHolder(parent.inflateView(viewType), listener)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Hides the keyboard from recycled rows whose holder reports canSelect, and it relies on the
     * same BaseViewHolder4 cast as onBindViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder4).apply {
            if (canSelect()) {
                itemView.hideKeyboard()
            }
        }
    }
}

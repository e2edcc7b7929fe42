/*
 * View holder for a dish row. It rounds the photo to its outline and passes itself to the row and
 * action-button click handlers.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ListItemViewHolder(val binding: MenuItemDishBinding, val listener: OnResultListener) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the item is assigned outside this class.
     */
    var item: MenuItemModel? = null

    init {
        with(binding) {
            // Clips the photo to its background outline, so the image takes that outline's shape.
            ivPhoto.setClipToOutline(true)
            // The click handlers get this holder rather than a fixed item, so they can reach its
            // item and listener whenever a click happens.
            root.setOnClickListener(ItemClickListener3(this@ListItemViewHolder))
            btnAction.setOnClickListener(ActionClickListener3(this@ListItemViewHolder))
        }
    }
}

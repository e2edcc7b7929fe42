/*
 * A RecyclerView adapter that shows a flat list of menu items as dish rows with a checkbox and as
 * category header rows, and tracks checked dishes by id. Callers fill items and selectedIds
 * directly. getItemViewType picks the kind of row for each item, onCreateViewHolder builds a
 * hand-made binding for dish rows, and onBindViewHolder fills it, checking a row when its id is in
 * selectedIds. Dish holders receive onSelectOrDeselect so they can report changes.
 */
package unnamed


import com.bumptech.glide.Glide
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class DishListAdapter(private val onSelectOrDeselect: (Long, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<MenuItemModel>()
    /**
     * Keyed by dish id, so a check follows the dish rather than its position, and each id counts
     * once toward selectedCount.
     */
    val selectedIds = hashSetOf<Long>()

    var viewMode: Int = 0

    override fun getItemCount(): Int = items.size

    // Items whose id is Long.MIN_VALUE are category headers (type 2), the rest are dishes (type 1)
    override fun getItemViewType(position: Int): Int = when(items[position].id) {
        Long.MIN_VALUE -> 2
        else -> 1
    }

    /**
     * Returns a new list, so later changes to the selection don't alter a list already handed out.
     */
    fun selectedIdList(): List<Long> = selectedIds.toList()

    val selectedCount: Int
        get() = selectedIds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 1){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_item_dish_batch, parent, false)
            // Id of the first required view that is missing from the layout
            var missingId = R.id.check
            val check = view.findViewById<AppCompatCheckBox>(R.id.check)
            if (check != null) {
                missingId = R.id.iv_photo
                val ivPhoto = view.findViewById<AppCompatImageView>(R.id.iv_photo)
                if (ivPhoto != null) {
                    missingId = R.id.tv_name
                    val tvName = view.findViewById<TextView>(R.id.tv_name)
                    if (tvName != null) {
                        missingId = R.id.tv_oos_info
                        val tvOosInfo = view.findViewById<TextView>(R.id.tv_oos_info)
                        if (tvOosInfo != null) {
                            missingId = R.id.tv_price
                            val tvPrice = view.findViewById<TextView>(R.id.tv_price)
                            if (tvPrice != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                val binding = DishItemBatchSizeBinding(view as ConstraintLayout, check, ivPhoto, tvName, tvOosInfo, tvPrice)
                                return SelectableItemViewHolder2(binding, onSelectOrDeselect)
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null. For example, if check and iv_photo exist but
            // tv_name doesn't, missingId is still R.id.tv_name here, and the message names it.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 2) {
            val view = UIUtils.inflateView(parent, R.layout.menu_item_menu_category)
            return CategoryViewHolder2(view)
        }
        // getItemViewType yields only 1 or 2, so only a view type from elsewhere reaches this
        // line.
        throw IllegalArgumentException("Invalid viewType $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectableItemViewHolder2) {
            val data = items[position]
            val isSelected = selectedIds.contains(items[position].id)
            holder.binding.rootView.tag = data.id
            holder.binding.check.isChecked = isSelected
            holder.binding.tvName.text = data.name
            holder.binding.tvOosInfo.visibility = if (!data.isStatusActive) View.GONE else View.VISIBLE
            holder.binding.tvPrice.text = UIUtils.formatPrice(data.price)
            // Glide loads the photo as a center-cropped square of this size and shows the default
            // holder image until the photo arrives.
            val photoSize = UIUtils.getDimenPixelSize(holder, R.dimen.menu_dish_batch_size)
            Glide.with(holder.itemView.context).load(data.imageUrl).override(photoSize, photoSize).centerCrop()
                    .placeholder(R.drawable.ic_default_holder).into(holder.binding.ivPhoto)
        } else if (holder is CategoryViewHolder2) {
            // A null typeName gives an empty header text.
            holder.bindCategory(items[position].typeName.orEmpty(), false)
        }
    }
}

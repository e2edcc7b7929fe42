/*
 * Shows category header rows and dish rows from one flat DishItem list. Rows whose id is
 * Long.MIN_VALUE are headers. setDishes replaces the list, recounts selectable dishes and
 * categories and redraws every row. The layout resource id serves as the view type, so
 * onCreateViewHolder inflates it directly and chooses the holder from it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.R

class SelectDishAdapter(val showCheckbox: Boolean,
                                 private val isSingleSelect: Boolean,
                                 private val listener: ItemActionListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @get: JvmName("getSelectableDishCount")
    /**
     * Number of distinct ids above zero that are not disabled; only setDishes changes it.
     */
    var selectableDishCount = 0
        private set
    @get: JvmName("getSelectableCategoryCount")
    /**
     * Number of distinct ids marked parent-selectable and not disabled.
     */
    var selectableCategoryCount = 0
        private set
    val dishes = mutableListOf<DishItem>()

    /**
     * True when every enabled dish with a positive id is already selected, or when there is none;
     * headers are left out by the id check.
     */
    fun hasNoSelectableDish() = dishes.none { it.id > 0L && !it.isSelected && !it.isDisable }

    fun setDishes(data: List<DishItem>) {
        // distinctBy keeps only the first row for each id, so two rows with id 5 count once.
        selectableCategoryCount = data.distinctBy { it.id }.count { it.isParentSelectable && !it.isDisable }
        selectableDishCount = data.distinctBy { it.id }.count { it.id > 0L && !it.isDisable }
        dishes.clear()
        dishes.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = dishes.size

    override fun getItemViewType(position: Int): Int {
        // Long.MIN_VALUE marks a header row.
        return if (dishes[position].id == Long.MIN_VALUE) {
            R.layout.menu_item_select_dish_category
        } else {
            R.layout.menu_item_select_dish
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DishViewHolder3 -> {
                val dish = dishes[position]
                Glide.with(holder.itemView.context)
                    .load(dish.photoUrl)
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_holder)
                    .into(holder.photo)
                holder.name.text = dish.name
                holder.price.text = UIUtils.formatFloorWithDong(dish.price)
                holder.selectedCheckBox.isChecked = dish.isSelected
                holder.name.isEnabled = !dish.isDisable
                holder.price.isEnabled = !dish.isDisable
                holder.itemView.isEnabled = !dish.isDisable
                // Both branches set the colours and alpha because holders are reused; disabled
                // dishes get 50% text and a half-transparent photo.
                if (!dish.isDisable) {
                    holder.name.setTextColor(UIUtils.getHolderColor(holder, R.color.new_black))
                    holder.price.setTextColor(UIUtils.getHolderColor(holder, R.color.new_black_70))
                    holder.photo.alpha = 1f
                } else {
                    holder.name.setTextColor(UIUtils.getHolderColor(holder, R.color.new_black_50))
                    holder.price.setTextColor(UIUtils.getHolderColor(holder, R.color.new_black_50))
                    holder.photo.alpha = 0.5f
                }
            }

            is CategoryViewHolder2 -> {
                // A null category name is shown as empty text.
                holder.bindCategory(dishes[position].name ?: "", showCheckbox)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is already a layout id, and RecyclerView attaches the view itself, hence
        // attachToRoot false.
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.menu_item_select_dish -> {
                DishViewHolder3(v, isSingleSelect, listener)
            }

            R.layout.menu_item_select_dish_category -> {
                CategoryViewHolder2(v, listener)
            }

            else -> throw IllegalArgumentException("invalid viewType")
        }
    }
}

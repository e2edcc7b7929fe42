/*
 * Lists reject menu items, each with a price input, choosing the topping or dish layout per row.
 * The layout id doubles as the view type, so onCreateViewHolder inflates it directly, and both
 * layouts use DishPriceViewHolder with the shared listener. items is public and mutable, so
 * callers that change it must notify the adapter themselves.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dornelia.foody.nowmerchant.R

class RejectPriceAdapter(private val listener: StringEventListener) : RecyclerView.Adapter<ViewHolder>() {
    val items: MutableList<RejectMenuItem> = ArrayList()

    val indexesByGroup = mutableMapOf<MenuKey, MutableList<Int>>()

    override fun getItemCount(): Int {
        return items.size
    }

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item.hasTopping())
            R.layout.item_reject_price_topping_info
        else R.layout.item_reject_price_dish_info
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): ViewHolder {
        return DishPriceViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DishPriceViewHolder.
        holder as DishPriceViewHolder
        val item = items[position]
        holder.dishName.text = item.name
        // The updated price fills the field, while the original price appears as a hint with a đ
        // suffix, e.g. 25000 becomes 25000đ.
        holder.priceInput.setText(item.updatePrice)
        holder.priceInput.setHint(String.format("%sđ", item.price))
        // Every bind sets enabled state, warning and name color, because recycled holders keep
        // whatever the previous row left.
        holder.priceInput.setEnable(item.isEditable)
        holder.warningText.isVisible = !item.isEditable
        holder.dishName.setTextColor(
            holder.getHolderColor(if (item.isEditable) R.color.new_black else R.color.new_black_50)
        )
    }
}

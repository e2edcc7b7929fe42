/*
 * A RecyclerView adapter for editing holiday menu settings. Each item's type is a layout resource
 * id, which is inflated and mapped to a time-period, dish-price or category holder.
 * hasUnsavedChanges compares the edited values against the originals.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class MenuEditAdapter(
  listener: ViewUpdateListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val listener = listener
  val items: MutableList<TypedParcelable> = ArrayList()
  /**
   * This refers to the same list as items, so the count, the binding and the view types all read
   * the same contents.
   */
  val visibleItems = items

  /**
   * The returned type is used as a layout id in onCreateViewHolder. Any type other than the three
   * layouts listed there throws.
   */
  override fun getItemViewType(position: Int) = items[position].type

  override fun getItemCount() = visibleItems.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as BaseViewHolder).bind(visibleItems[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    return when (viewType) {
      R.layout.menu_item_edit_holiday_time -> HolidayTimePeriodViewHolder(view, listener)
      R.layout.menu_item_edit_holiday_price -> DishViewHolder(view, listener)
      R.layout.menu_item_select_dish_category -> CategoryViewHolder3(view)
      else -> throw IllegalArgumentException("Invalid view type: $viewType")
    }
  }

  /**
   * This is true when the first item is a HolidayTimePeriod whose start or end differs from its
   * edited value, or when any HolidayPriceMenuItem has a changed price. An empty list gives false.
   */
  fun hasUnsavedChanges(): Boolean =
    when (val item = items.getOrNull(0)) {
      is HolidayTimePeriod ->
        item.start != item.editStart ||
            item.end != item.editEnd
      else -> false
    } || items.any { it is HolidayPriceMenuItem && it.holidayPrice != it.editPrice }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    val baseViewHolder = holder as BaseViewHolder
    // The keyboard is hidden when a price field is recycled while it still has focus, so the
    // keyboard does not stay open for a view that has scrolled away.
    if (baseViewHolder is DishViewHolder && baseViewHolder.priceInput.isFocused) {
      baseViewHolder.itemView.hideKeyboard()
    }
  }
}

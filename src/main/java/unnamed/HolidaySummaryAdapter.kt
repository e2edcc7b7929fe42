/*
 * Displays ViewTypeItem3 entries whose type field is a layout resource id, used both as the view
 * type and as the layout to inflate.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class HolidaySummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutable list exposed to callers; changes appear only after the caller notifies the adapter.
     */
    val items = arrayListOf<ViewTypeItem3>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseItemViewHolder4).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Each of the three layouts maps to one holder; any other type throws, and
        // onBindViewHolder casts every holder to BaseItemViewHolder4.
        return when (viewType) {
            R.layout.menu_item_holiday_summary_header -> DateRangeViewHolder(itemView)
            R.layout.menu_item_holiday_summary_frame_label -> HolidayFrameLabelViewHolder(itemView)
            R.layout.menu_new_discount_menu_apply -> PriceItemViewHolder(itemView)
            else -> throw  IllegalArgumentException("Invalid view type: $viewType")
        }
    }
}

/*
 * Lists restaurants for switching stores; each row shows a name, an address and a state. Rows that
 * are loading or banned are disabled and greyed out. Banned rows show when the ban ends, or a
 * forever label. Other rows show a check when their id equals selectedId, and an indicator when
 * highlightEnabled is on and the restaurant is flagged selected. actionListener is handed to every
 * view holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

open class StaffListAdapter(private val actionListener: ActionBarHost?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val restaurants: MutableList<RestaurantInfo> = ArrayList()
    var selectedId: Long = 0
    var highlightEnabled = false
    /**
     * Returns null for an out-of-range index instead of throwing.
     */
    fun getRestaurant(index: Int): RestaurantInfo? {
        return if (index >= 0 && index < restaurants.size) {
            restaurants[index]
        } else null
    }

    override fun getItemCount(): Int {
        return restaurants.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val vh = holder as MerchantItemViewHolder
        val restaurant = restaurants[position]
        val isSelected = restaurant.restaurantId == selectedId
        val highlight = highlightEnabled
        // Loading or banned rows are disabled so they cannot be picked.
        holder.itemView.isEnabled = !restaurant.isLoading && !restaurant.hasToTime()
        vh.tvName.text = restaurant.name
        vh.tvAddress.text = restaurant.address
        vh.tvName.setTextColor(
            if (restaurant.isLoading || restaurant.hasToTime()) {
                holder.getHolderColor(R.color.new_black_70)
            } else holder.getHolderColor(R.color.new_black)
        )
        vh.tvTransferred.visibility =
            if (restaurant.isUsePartnerApp) View.VISIBLE else View.GONE
        // Loading is checked first, so a loading restaurant hides the ban text even if it has a
        // ban time.
        if (restaurant.isLoading) {
            vh.ivIndicator.visibility = View.GONE
            vh.ivCheck.visibility = View.GONE
            vh.tvBanInfo.visibility = View.GONE
        } else if (restaurant.hasToTime()) {
            vh.ivIndicator.visibility = View.GONE
            vh.ivCheck.visibility = View.GONE
            vh.tvBanInfo.visibility = View.VISIBLE
            // A toTime of 0 shows the forever text. Otherwise toTime is in seconds and is
            // multiplied by 1000 for the formatter, so 1700000000 becomes 1700000000000 ms.
            vh.tvBanInfo.text = if (restaurant.toTime == 0L) {
                holder.getHolderString(R.string.fd_account_ban_forever)
            } else {
                holder.getHolderString(
                    R.string.fd_ban_until,
                    AppDateFormatter.formatDayMonth(restaurant.toTime * 1000)
                )
            }
        } else {
            // INVISIBLE rather than GONE keeps the space for the icon, so the row layout stays the
            // same whether or not the row is selected.
            vh.ivCheck.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            vh.ivIndicator.visibility =
                if (highlight && restaurant.isSelected) View.VISIBLE else View.INVISIBLE
            vh.tvBanInfo.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = CommonUtils2.inflateView(
            parent, R.layout.item_switch_store, parent, false
        )
        return MerchantItemViewHolder(view, actionListener)
    }
}

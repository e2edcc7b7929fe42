package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Dishes and toppings of an order that the merchant marks unavailable, each for a time range. A
 * selected row has status 2 and keeps its range in from and to; a to of 0 means until further
 * notice. Every row shares the click listener, which finds the row from the clicked view.
 */
class OrderAdapter2(private val clickListener: View.OnClickListener) :
    RecyclerView.Adapter<OrderAdapter2.DishTimeViewHolder>() {

    val items = ArrayList<RejectMenuItem>()

    /**
     * True while at least one row is selected.
     */
    val isEnabled: Boolean
        get() = items.any { it.isRejected() }

    fun isSelected(position: Int): Boolean = items.getOrNull(position)?.isRejected() == true

    fun deselect(position: Int) {
        val item = items.getOrNull(position) ?: return
        item.status = 1
        item.from = 0L
        item.to = 0L
        notifyItemChanged(position)
    }

    fun setRequestTime(position: Int, startTime: Long, endTime: Long) {
        val item = items.getOrNull(position) ?: return
        item.status = 2
        item.from = startTime
        item.to = endTime
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishTimeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reject_dish_time, parent, false)
        view.setOnClickListener(clickListener)
        return DishTimeViewHolder(view)
    }

    override fun onBindViewHolder(holder: DishTimeViewHolder, position: Int) {
        val item = items[position]
        val selected = item.isRejected()
        holder.name.text = item.name
        holder.check.isSelected = selected
        holder.check.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.timeRange.visibility = if (selected) View.VISIBLE else View.GONE
        holder.timeRange.text = when {
            !selected -> ""
            item.to <= 0L -> holder.itemView.context.getString(R.string.fd_until_further_notice)
            else -> String.format(
                "%s ~ %s",
                AppDateFormatter.formatDayTime(item.from),
                AppDateFormatter.formatDayTime(item.to)
            )
        }
    }

    class DishTimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_dish_name)
        val timeRange: TextView = view.findViewById(R.id.tv_time_range)
        val check: ImageView = view.findViewById(R.id.iv_tick)
    }
}

/*
 * RecyclerView adapter that lists orders as numbered chips. Each chip's colour and background
 * depend on status 9, on whether the order is scheduled (non-instant) and on the current
 * selection. All rows share the one click listener attached in onCreateViewHolder. Selection is
 * tracked by order code in selectedValue and compared during onBindViewHolder. Callers fill items
 * and notify changes themselves.
 */
package unnamed

import android.view.LayoutInflater

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import java.util.ArrayList
import java.util.Locale

class OrderNumberAdapter(val clickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var selectedValue: String? = null
    val items: ArrayList<OrderNumberItem> = ArrayList<OrderNumberItem>()

    /**
     * Only the previously selected row is refreshed here. The row for the new orderCode is not
     * notified, so the caller must refresh it for its highlight to appear.
     */
    fun selectByValue(orderCode: String?) {
        val previousValue = selectedValue
        selectedValue = orderCode
        // A null or empty previous value means nothing was selected, so no row is refreshed.
        if (previousValue != null && previousValue.isNotEmpty()) {
            val index = items.indexOfFirst { it.orderCode == previousValue }
            if (index > -1) {
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PromotionOrderViewHolder
        viewHolder.let {
            // A null order code never matches, so that row always shows as unselected.
            val isSelected = items[position].orderCode?.let { it == selectedValue }
            val item = items[position]
            val instantSelected = isSelected == true
            var isScheduled = false
            // Status 9 keeps orange text whether or not the row is selected; only the background
            // changes.
            if (item.status == 9) {
                it.orderNumber.setTextColor(it.getHolderColor(R.color.orange))
                if (instantSelected) {
                    it.applyStyle(true, R.drawable.bg_item_select_orange)
                } else {
                    it.applyStyle(false, R.drawable.bg_orange_light_round_left_right)
                }
            } else if (!item.isInstant) {
                // This flag adds the scheduled label to the time text further down.
                isScheduled = true
                if (instantSelected) {
                    it.orderNumber.setTextColor(it.getHolderColor(R.color.orange))
                    it.applyStyle(true, R.drawable.bg_item_select_orange)
                } else {
                    it.orderNumber.setTextColor(it.getHolderColor(R.color.color_de0000))
                    it.applyStyle(false, R.drawable.bg_scheduled_order_round_default)
                }
            } else {
                if (instantSelected) {
                    it.orderNumber.setTextColor(it.getHolderColor(R.color.orange))
                    it.applyStyle(true, R.drawable.bg_item_select_orange)
                } else {
                    it.orderNumber.setTextColor(it.getHolderColor(R.color.color_de0000))
                    it.applyStyle(false, R.drawable.bg_round_left_right_radius)
                }
            }
            // The time text copies whatever colour the branch above gave the number.
            it.timeLeft.setTextColor(it.orderNumber.currentTextColor)
            // The number is zero-padded to two digits, and position + 1 is used when it isn't
            // positive. For example, number 0 at position 4 shows 05 and number 123 shows 123.
            it.orderNumber.text = String.format(Locale.US, "%02d", if (item.number > 0) item.number.toInt() else (position + 1))
            // Minutes are the seconds divided by 60, shown in parentheses with a prime mark.
            val counter = String.format("(%s')", (item.seconds / 60).toString())
            it.timeLeft.text = if (isScheduled) StringBuilder(counter).append(" - ").append(it.itemView.context.getString(R.string.order_scheduled)).toString() else counter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_order_number, parent, false)
        v.setOnClickListener(clickListener)
        return PromotionOrderViewHolder(v)
    }
}

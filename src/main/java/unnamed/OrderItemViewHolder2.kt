/*
 * Looks up the five text views of an order item row once, when the holder is created, so binding
 * needs no repeated lookups; a missing id throws at creation.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class OrderItemViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    val tvNumber: TextView = view.findViewById(R.id.tv_number)
    val tvTotal: TextView = view.findViewById(R.id.tv_total)
    val tvItemName: TextView = view.findViewById(R.id.tv_item_name)
    val tvAmount: TextView = view.findViewById(R.id.tv_amount)
    val tvGrowValue: TextView = view.findViewById(R.id.tv_grow_value)
}

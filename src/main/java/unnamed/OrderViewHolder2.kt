/*
 * Binds a transaction row by treating the item as NamedAmount and showing its name and its amount
 * formatted with floor rounding.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class OrderViewHolder2(itemView: View) : ItemViewHolder(itemView) {

    val amountView: TextView = itemView.findViewById(R.id.tv_amount)
    val resNameView: TextView = itemView.findViewById(R.id.tv_res_name)

    override fun bind(item: BaseTransaction) {
        // The item must be a non-null NamedAmount. Another type fails this cast, and null fails
        // the !! below.
        val typeItem = item as NamedAmount?
        resNameView.text = typeItem!!.name
        amountView.text = UIUtils.formatFloorWithDong(typeItem.amount)
    }
}

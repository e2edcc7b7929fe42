/*
 * Row holder for a delete action: the click listener that wraps the OrderActionListener is
 * attached once at creation, and binding only toggles whether the button is enabled.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DeleteItemViewHolder(itemView: View, listener: OrderActionListener) : BaseViewHolder4(itemView) {
    val deleteButton: TextView = itemView.findViewById(R.id.tv_delete)

    init {
        deleteButton.setOnClickListener(ActionClickListener2(listener))
    }

    /**
     * Data that is not a DeleteMenuItem leaves the button's enabled state unchanged, so a recycled
     * row keeps the state it had before.
     */
    override fun bind(data: TypedItem9) {
        val item = data as? DeleteMenuItem
        if (item != null) {
            deleteButton.isEnabled = item.isEnable
        }
    }

    override fun canSelect(): Boolean = false
}

/*
 * Row holder that looks up four text views and reports a click on the whole row to a host by
 * adapter position. It keeps the host only through a weak reference, so the row does not keep the
 * host alive.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

import java.lang.ref.WeakReference

class TransactionRowViewHolder(view: View, listener: ActionBarHost) :
    RecyclerView.ViewHolder(view), ClickableItemHolder {
    val channelNameText: TextView
    val amountText: TextView
    val timeText: TextView
    val statusText: TextView
    override val listenerRef: WeakReference<ActionBarHost>

    /**
     * Can return -1 when the holder is not bound to an adapter position.
     */
    override fun itemPosition(): Int = adapterPosition

    private class RestaurantClickListener(private val viewHolder: TransactionRowViewHolder) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            val adapterPosition = viewHolder.adapterPosition
            // The click is dropped if the host has already been garbage collected.
            val activityHost = viewHolder.listenerRef.get() ?: return
            // -1 is RecyclerView.NO_POSITION, seen while the row is being removed or is not yet
            // laid out, so such clicks are ignored.
            if (adapterPosition != -1) {
                activityHost.onItemClick(adapterPosition)
            }
        }
    }

    init {
        channelNameText = view.findViewById<View>(R.id.tv_transaction_title) as TextView
        amountText = view.findViewById<View>(R.id.tv_transaction_amount) as TextView
        timeText = view.findViewById<View>(R.id.tv_transaction_time) as TextView
        statusText = view.findViewById<View>(R.id.tv_transaction_status) as TextView
        listenerRef = WeakReference(listener)

        view.setOnClickListener(RestaurantClickListener(this))
    }
}

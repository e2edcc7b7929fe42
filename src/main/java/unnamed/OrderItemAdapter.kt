package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Reason rows of the reject screen, or of the update screen when isUpdate is set. Every row shares
 * the click listener, which finds the row from the clicked view.
 */
class OrderItemAdapter(
    private val clickListener: View.OnClickListener,
    private val isUpdate: Boolean
) : RecyclerView.Adapter<OrderItemAdapter.ReasonViewHolder>() {

    val items: MutableList<OrderItem> = ArrayList()

    fun isSelected(position: Int): Boolean = items.getOrNull(position)?.isCheck == true

    fun toggleSelection(position: Int) {
        val item = items.getOrNull(position) ?: return
        item.isCheck = !item.isCheck
        notifyItemChanged(position)
    }

    fun isChecked(type: Int): Boolean = items.any { it.type == type && it.isCheck }

    fun toggle(type: Int) {
        val position = items.indexOfFirst { it.type == type }
        if (position >= 0) {
            toggleSelection(position)
        }
    }

    /**
     * Flips the row of the given reason type: the shop-closed dialog's Yes picks that reason and
     * drops the busy one.
     */
    fun clearSelection(type: Int) = toggle(type)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reject_reason, parent, false)
        view.setOnClickListener(clickListener)
        return ReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val item = items[position]
        holder.reason.setText(reasonText(item.type))
        holder.check.visibility = if (item.isCheck) View.VISIBLE else View.INVISIBLE
        holder.itemView.isSelected = item.isCheck
    }

    @StringRes
    private fun reasonText(type: Int): Int = when (type) {
        0 -> if (isUpdate) R.string.fd_reason_mark_unavailable else R.string.fd_reason_out_of_stock
        1 -> R.string.fd_shop_is_closed
        2 -> if (isUpdate) R.string.fd_update_item_price else R.string.fd_reason_price_changed
        3 -> R.string.fd_reason_shop_busy
        else -> R.string.fd_reason_wrong_commission
    }

    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reason: TextView = view.findViewById(R.id.tv_reason)
        val check: ImageView = view.findViewById(R.id.iv_tick)
    }
}

package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

/**
 * Shows an OrderInfoItem: the order code with its short code, then one line for each time that
 * applies. Lines with no value are hidden.
 */
class DetailInfoViewHolder(view: View) : AbstractItemHolder(view) {

    val orderCode: TextView = view.findViewById(R.id.tv_order_code)
    val shortCode: TextView = view.findViewById(R.id.tv_short_code)
    val urgent: TextView = view.findViewById(R.id.tv_urgent)
    val createdTime: TextView = view.findViewById(R.id.tv_created_time)
    val estimatedTime: TextView = view.findViewById(R.id.tv_estimated_time)
    val prepareTime: TextView = view.findViewById(R.id.tv_prepare_time)
    val pickTime: TextView = view.findViewById(R.id.tv_pick_time)
    val deliveredTime: TextView = view.findViewById(R.id.tv_delivered_time)
    val invoice: TextView = view.findViewById(R.id.tv_invoice)
    val cancelReason: TextView = view.findViewById(R.id.tv_cancel_reason)

    override fun bind(baseAdapterItem: BaseAdapterItem) {
        val item = baseAdapterItem as? OrderInfoItem ?: return
        val context = itemView.context
        orderCode.text = item.orderCode.orEmpty()
        showLine(shortCode, if (item.shortCode.isNullOrEmpty()) "" else "#${item.shortCode}")
        urgent.visibility = if (item.isUrgent) View.VISIBLE else View.GONE
        showLine(createdTime, labelled(context.getString(R.string.fd_order_created_at), item.createdTime))
        showLine(estimatedTime, labelled(context.getString(R.string.fd_expected_time), item.estimatedTime))
        showLine(
            prepareTime,
            if (item.prepareTime > 0) labelled(
                context.getString(R.string.fd_preparation_time),
                "${item.prepareTime} ${context.getString(R.string.fd_minutes)}"
            ) else ""
        )
        showLine(pickTime, if (item.pickTime.isEmpty()) "" else context.getString(R.string.fd_pickup_at, item.pickTime))
        showLine(deliveredTime, if (item.deliveredTime.isEmpty()) "" else context.getString(R.string.fd_delivery_at, item.deliveredTime))
        invoice.visibility = if (item.hasInvoice) View.VISIBLE else View.GONE
        showLine(cancelReason, item.cancelInfo?.reason.orEmpty())
    }

    private fun labelled(label: String, value: String): String =
        if (value.isEmpty()) "" else "$label: $value"

    private fun showLine(view: TextView, text: String) {
        view.text = text
        view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}

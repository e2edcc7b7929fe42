/*
 * Binds order-history rows showing a date, status, running number, customer, order code, value
 * with payment and VAT icons, star rating and a status-specific block of four info fields. New
 * lists pass through bindOrders into submitList, which compares entries with the callback from
 * calculateDiff. Only one holder type is ever created, so onBindViewHolder can cast every holder
 * and item directly. The bind steps run in a fixed order, so a later step can overwrite text set
 * by an earlier one.
 */
package unnamed


import androidx.recyclerview.widget.DiffUtil
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class OrderHistoryAdapter(val listener: CategoryActionListener) : BaseListAdapter<ReceiptItem>() {
    override fun calculateDiff(oldList: List<ReceiptItem>, newList: List<ReceiptItem>): DiffUtil.Callback {
        return OrderHistoryDiffCallback(oldList, newList)
    }

    fun bindOrders(orders: List<ReceiptItem>, anchorPosition: Int) {
        submitList(orders, anchorPosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OrderViewHolder3
        val order = items[position] as ReceiptItem
        // Cancelled statuses show the pick time as the day and other statuses show the deliver
        // time; stored times are multiplied by 1000 before formatting.
        if (OrderUtils.isCancelledStatus(order.status)) {
            viewHolder.dayView.text = AppDateFormatter.formatDayMonth(order.pickTime * 1000)
        } else {
            viewHolder.dayView.text = AppDateFormatter.formatDayMonth(order.deliverTime * 1000)
        }
        viewHolder.statusView.setText(OrderUtils.getStatusTitleRes(order.status))
        // A positive stored index wins; otherwise the one-based position is used, padded to two
        // digits, so position 4 with index 0 shows "05" and index 123 shows "123".
        val indexNum = if (order.index > 0) order.index else position + 1
        viewHolder.numberView.text = String.format("%02d", indexNum)
        val feedback = order.customerFeedback
        // The anonymous label replaces the name only when feedback exists and is flagged
        // anonymous; a null feedback shows the real name.
        viewHolder.customerNameView.text = if (feedback == null || !feedback.isAnonymous) {
            order.customerName
        } else {
            UIUtils.getHolderString(viewHolder, R.string.fd_anonymous)
        }
        viewHolder.orderCodeView.text = String.format("#%s", order.orderCode)
        viewHolder.orderValueView.text = UIUtils.formatFloorWithDong(order.totalValue)
        UIUtils.setEndDrawable(viewHolder.infoBottomView, if (order.hasVat) R.drawable.ic_pay_vat else 0)

        val payType = order.getPayToMerchantType()
        val isLoaded = order.isLoaded
        // Pay type 1 gets the cash icon and type 6 gets the pay-now icon only once loaded; every
        // other case, including an unloaded type 6, passes 0.
        UIUtils.setStartDrawable(viewHolder.orderValueView, when {
            payType == 1 -> R.drawable.ic_cash
            payType == 6 && isLoaded -> R.drawable.ic_pay_now
            else -> 0
        })
        // Field four and its label hide together for cancelled statuses; INVISIBLE keeps their
        // layout space, so the row does not shift.
        viewHolder.infoFourLabelView.visibility = if (OrderUtils.isCancelledStatus(order.status)) View.INVISIBLE else View.VISIBLE
        viewHolder.infoFourView.visibility = viewHolder.infoFourLabelView.visibility
        val bar = viewHolder.ratingBar
        // Feedback types 101..105 map to one..five stars
        bar.rating = when (order.customerFeedbackType.toInt()) {
            101 -> 1F
            102 -> 2F
            103 -> 3F
            104 -> 4F
            105 -> 5F
            else -> 0F
        }
        // The rating goes into infoBottomView as text, so type 103 shows "3.0"; an unmapped type
        // hides the bar and blanks the text.
        if (bar.rating > 0) {
            viewHolder.infoBottomView.text = bar.rating.toString()
            bar.visibility = View.VISIBLE
        } else {
            viewHolder.infoBottomView.text = ""
            bar.visibility = View.GONE
        }
        // Statuses 1 and 2 fill the picked-up, delivered, dish and distance fields; statuses 7 and
        // 8 reuse the slots for the cancel time, dish count and distance; any other status clears
        // the four values without touching labels or colours.
        when (order.status) {
            1, 2 -> {
                viewHolder.infoOneLabelView.setText(R.string.fd_picked_up)
                viewHolder.infoTwoLabelView.setText(R.string.fd_delivered)
                viewHolder.infoThreeLabelView.setText(R.string.fd_dish)
                viewHolder.infoFourLabelView.setText(R.string.fd_distance)
                // A time of 0 or less shows "-" instead of a formatted date.
                viewHolder.infoOneView.text = if (order.actualPickTime > 0) AppDateFormatter.formatDayTime(order.actualPickTime * 1000) else "-"
                viewHolder.infoTwoView.text = if (order.actualDeliverTime > 0) AppDateFormatter.formatDayTime(order.actualDeliverTime * 1000) else "-"
                viewHolder.infoThreeView.text = order.dishCount.toString()
                viewHolder.infoFourView.text = order.distance
                // Each branch sets the orange and black colours explicitly because recycled
                // holders move between statuses.
                viewHolder.infoThreeView.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.orange))
                viewHolder.infoTwoView.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.new_black))
                viewHolder.bindExtraInfo(order)
            }
            7, 8 -> {
                viewHolder.infoTwoLabelView.setText(R.string.fd_dish)
                viewHolder.infoThreeLabelView.setText(R.string.fd_distance)
                viewHolder.infoOneView.text = AppDateFormatter.formatDayTime(order.pickTime * 1000)
                viewHolder.infoTwoView.text = order.dishCount.toString()
                viewHolder.infoThreeView.text = order.distance
                viewHolder.infoThreeView.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.new_black))
                viewHolder.infoTwoView.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.orange))
                // Only cancel type 1 gets the rejected wording; every other type, including a null
                // cancelInfo, gets the cancelled wording.
                viewHolder.infoOneLabelView.setText(when (order.cancelInfo?.type) {
                    1.toByte() -> R.string.fd_rejected_at
                    2.toByte() -> R.string.fd_cancelled_at
                    4.toByte() -> R.string.fd_cancelled_at
                    else -> R.string.fd_cancelled_at
                })
                // Types 1 and 2 name the merchant and type 4 the customer; anything else, null
                // included, uses the fd_delivery_now string.
                val value = viewHolder.itemView.context.getText(when (order.cancelInfo?.type) {
                    1.toByte() -> R.string.fd_merchant
                    2.toByte() -> R.string.fd_merchant
                    4.toByte() -> R.string.fd_customer
                    else -> R.string.fd_delivery_now
                })
                // This overwrites the rating text set above, so these rows show who cancelled
                // instead of the rating.
                viewHolder.infoBottomView.text = UIUtils.getHolderStringFormatted(viewHolder, when (order.cancelInfo?.type) {
                    1.toByte() -> R.string.fd_rejected_by
                    2.toByte() -> R.string.fd_cancelled_by
                    4.toByte() -> R.string.fd_cancelled_by
                    else -> R.string.fd_cancelled_by
                }, value)
                viewHolder.bindExtraInfo(order)
            }
            else -> {
                viewHolder.infoOneView.text = ""
                viewHolder.infoTwoView.text = ""
                viewHolder.infoThreeView.text = ""
                viewHolder.infoFourView.text = ""
            }
        }
    }

    /**
     * viewType is ignored, and every row inflates item_order_history with the shared listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderViewHolder3(UIUtils.inflateView(parent, R.layout.item_order_history), listener)
    }
}

/*
 * Shows scheduled orders as rows, using a diff callback to compute list updates. Each row gets a
 * Today, Tomorrow or day-month label, the status title, the code, the floored value with cash or
 * pay-now icons, a VAT icon, time, quantity and description.
 */
package unnamed

import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ScheduledOrderAdapter(
    private val listener: CategoryActionListener
) : DiffListAdapter<ReceiptItem, RecyclerView.ViewHolder>() {
    override fun calculateDiff(
        currentList: List<ReceiptItem>, newList: List<ReceiptItem>
    ) = OrderHistoryDiffCallback(currentList, newList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduledOrderViewHolder(
        UIUtils.inflateView(parent, R.layout.item_order_scheduled), listener
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ScheduledOrderViewHolder
        val item = items[position]
        // bookingTime is in seconds and is scaled to milliseconds: 1700000000 becomes
        // 1700000000000. Tomorrow means the same calendar day as now plus 24 hours. Otherwise a
        // day-month format is used, and a null formatter yields "".
        holder.mTvDate.text = holder.itemView.context.run {
            val bookingTime = item.bookingTime() * 1000L
            when {
                DateUtils.isToday(bookingTime) -> getString(R.string.fd_today)
                AppDateFormatter.isSameDayMillis(
                    bookingTime,
                    System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS
                ) -> getString(R.string.fd_tomorrow)
                else -> AppDateFormatter.getDayMonthFormat().get()
                    ?.format(bookingTime).orEmpty()
            }
        }
        holder.mTvStatus.setText(item.status().getStatusTitleRes())
        holder.mTvTitle.text = item.title()
        holder.mTvOrderCode.text = String.format("#%s", item.code())
        holder.mTvOrderValue.text = UIUtils.formatFloorWithDong(item.orderValue())
        // A resource id of 0 is passed when there is no VAT.
        val vatRes = if (item.hasVat) R.drawable.ic_pay_vat else 0
        UIUtils.setEndDrawable(holder.mTvInfoBottom, vatRes)

        val paymentMethodId = item.paymentMethod()
        val paySoon = item.isPaySoon()
        // Payment method 1 always shows the cash icon, 6 shows pay-now only when paySoon is true,
        // and anything else passes 0.
        val resId = when {
            paymentMethodId == 1 -> R.drawable.ic_cash
            paymentMethodId == 6 && paySoon -> R.drawable.ic_pay_now
            else -> 0
        }
        UIUtils.setStartDrawable(holder.mTvOrderValue, resId)
        holder.mTvTime.text = AppDateFormatter.formatDayTime(item.bookingTime() * 1000L)
        holder.mTvQuantity.text = item.quantity().toString()
        holder.mTvDescription.text = item.description()
    }

    /**
     * setItems and bindOrders both just forward to submitList with the same arguments.
     */
    fun setItems(orders: List<ReceiptItem>, anchorPosition: Int) = submitList(orders, anchorPosition)

    fun bindOrders(orders: List<ReceiptItem>, anchorPosition: Int) = submitList(orders, anchorPosition)
}

/**
 * Lets a status code be read as its title resource through OrderUtils.
 */
fun Int.getStatusTitleRes(): Int = OrderUtils.getStatusTitleRes(this)

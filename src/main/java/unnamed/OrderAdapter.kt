/*
 * Binds a list of ReceiptItem orders into ConfirmedOrderViewHolder rows. setOrders replaces the
 * whole list and redraws it. onBindViewHolder then fills one row from its order: group header,
 * number, customer, short code, a time line, dish count and value, one status notice, and an
 * assignment line that depends on pickup, delivery or driver state. Order times are treated as
 * seconds since the epoch and multiplied by 1000 before use. The compact and selectable flags and
 * the listener are only handed to each new holder in onCreateViewHolder.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R
import unnamed.OrderUtils.getStatusTitleRes
import unnamed.OrderUtils.isFlagSet
import unnamed.UIUtils.formatFloorWithDong
import unnamed.UIUtils.getHolderColor
import unnamed.UIUtils.getHolderString
import unnamed.UIUtils.getHolderStringFormatted
import unnamed.UIUtils.inflateView
import unnamed.UIUtils.setEndDrawable
import unnamed.UIUtils.setStartDrawable

class OrderAdapter(val isCompact: Boolean, val isSelectable: Boolean, val listener: ListPageView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val orders: MutableList<ReceiptItem> = ArrayList()

    /**
     * A null or empty list leaves the adapter empty. The items are copied into orders, so later
     * changes to the caller's list are not seen until setOrders is called again.
     */
    fun setOrders(orders: List<ReceiptItem>) {
        this.orders.clear()
        if (!orders.isNullOrEmpty()) {
            this.orders.addAll(orders)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ConfirmedOrderViewHolder.
        val viewHolder = holder as ConfirmedOrderViewHolder
        val order = orders[position]
        // Day and status are written only when the holder shows the group label. Otherwise they
        // keep their earlier text, and middleView is hidden on the next line.
        if (viewHolder.showGroupLabel) {
            val mills = order.orderTime * 1000L
            viewHolder.tvDay.text = AppDateFormatter.formatDayMonth(mills)
            viewHolder.tvStatus.setText(getStatusTitleRes(order.status))
        }
        viewHolder.middleView.setVisibility(if (viewHolder.showGroupLabel) View.VISIBLE else View.GONE)
        viewHolder.tvNumber.setBackgroundResource(if (order.isNew) R.drawable.bg_item_new_blue else R.drawable.bg_item_new_orange)
        // A missing number (0 or less) falls back to the 1-based position. For example, position 4
        // gives 5, shown as "05" by %02d.
        val number = if (order.orderNumber > 0) order.orderNumber else position + 1
        viewHolder.tvNumber.text = String.format("%02d", number)
        viewHolder.tvCustomerName.setText(order.customerName)
        var orderCode = order.orderCode ?: ""
        // Keeps only the last four characters. For example, "AB12345" becomes "2345" and is shown
        // as "#2345"; codes shorter than four are kept whole.
        if (orderCode.length >= 4) {
            orderCode = orderCode.substring(orderCode.length - 4, orderCode.length)
        }
        viewHolder.tvOrderCode.text = "#$orderCode"
        viewHolder.tvOrderCode.setTextColor(getHolderColor(viewHolder, if (order.isNew) R.color.orange else R.color.orange_eda500))
        // Whole minutes from now until orderTime, truncated toward zero. For example, 150 s ahead
        // gives 150000 / 60000 = 2; past times give negative values.
        val minutes = (order.orderTime * 1000L - System.currentTimeMillis()) / (60 * 1000)
        // Pickup orders show pickupTime with the pickup string; all other orders show orderTime
        // with the delivery string.
        val timeMillis = if (order.isPickup) order.pickupTime else order.orderTime
        val spResId = if (order.isPickup) R.string.fd_pickup_at else R.string.fd_delivery_at
        val builder = SpannableStringBuilder()
        if (!order.isNew) { //The order is from future
            val color = getHolderColor(viewHolder, R.color.orange_f69113)
            val spanColor = ForegroundColorSpan(color)
            val start = builder.length
            builder.append(getHolderString(viewHolder, R.string.fd_scheduled))
            builder.setSpan(spanColor, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }
        val futureTime = runCatching {
            // Today's times use the day-time format and other days the ISO date format. Any
            // exception, or a null format, leaves futureTime null, so the text gets an empty time.
            val dateFormat = if (DateUtils.isToday(1000 * timeMillis)) AppDateFormatter.getDayTimeFormat().get() else AppDateFormatter.getIsoDateFormat().get()
            dateFormat?.format(1000 * timeMillis)
        }.getOrNull()
        // The minute count passed here always comes from orderTime, even for pickup orders.
        builder.append(
                getHolderStringFormatted(viewHolder, spResId, futureTime
                        ?: "", minutes))
        viewHolder.tvTimeInfo.text = SpannedString(builder)
        // 0 is passed as the drawable when the order has no VAT.
        setEndDrawable(viewHolder.tvTotalItems, if (order.hasVat) R.drawable.ic_pay_vat else 0)
        viewHolder.tvTotalItems.text = getHolderStringFormatted(viewHolder, R.string.fd_total_dish, order.totalDishes)
        viewHolder.tvOrderValue.text = formatFloorWithDong(order.totalValue)
        val paymentType = order.paymentType
        // payment type 1 shows the cash icon, 6 the paid online icon
        setStartDrawable(viewHolder.tvOrderValue, if (paymentType == 1) R.drawable.ic_cash else if (paymentType == 6 && order.isOnlinePayment) R.drawable.ic_pay_now else 0)
        // Made visible by default; only the last branch hides it. Every branch sets the drawables,
        // text and click listener again because RecyclerView reuses holders, so a row cannot keep
        // another order's rain-mode icon or listener.
        viewHolder.tvExtraInfo.setVisibility(View.VISIBLE)
        if (order.hasConfirmationIssue) {
            viewHolder.tvExtraInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            val state = order.getConfirmationFlags()
            // The infix calls group left to right as (flag 1 or flag 3) and flag 2. For example,
            // flags 1 and 2 set gives the combined message, while only flag 3 set falls through to
            // the next branch.
            if (isFlagSet(state, 1) or isFlagSet(state, 3) and isFlagSet(state, 2)) {
                viewHolder.tvExtraInfo.setText(R.string.fd_oos_and_price_changed)
            } else if (isFlagSet(state, 1) or isFlagSet(state, 3)) {
                viewHolder.tvExtraInfo.setText(R.string.fd_oos_and_waiting_confirm)
            } else if (isFlagSet(state, 2)) {
                viewHolder.tvExtraInfo.setText(R.string.fd_price_changed_and_waiting_confirm)
            } else {
                viewHolder.tvExtraInfo.setText(R.string.fd_waiting_confirm_alert)
            }
            viewHolder.tvExtraInfo.setOnClickListener(null)
        } else if (order.isAcknowledged && !order.isHandledElsewhere) {
            viewHolder.tvExtraInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            viewHolder.tvExtraInfo.setText(R.string.fd_acknowledged_by_you)
            viewHolder.tvExtraInfo.setOnClickListener(null)
        } else if (order.stateCode == 22 && order.needsReconfirm) {
            viewHolder.tvExtraInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            viewHolder.tvExtraInfo.setText(R.string.fd_awaiting_for_user_reconfirm)
            viewHolder.tvExtraInfo.setOnClickListener(null)
        } else if (order.isRainMode) {
            viewHolder.tvExtraInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
            viewHolder.tvExtraInfo.setText(R.string.fd_rain_mode_message)
            // Only the rain-mode notice is clickable, and the holder itself handles the click.
            viewHolder.tvExtraInfo.setOnClickListener(viewHolder)
        } else {
            viewHolder.tvExtraInfo.setVisibility(View.GONE)
        }
        viewHolder.ivPinOrder.setSelected(order.isLoaded)
        viewHolder.bindOrder(order)
        // Appending does not pile up across rebinds, because tvCustomerName's text was replaced
        // with the customer name earlier in this same bind.
        if (order.isPickup) {
            val label = viewHolder.tvCustomerName
            val postFix = SpannableStringBuilder()
            val greenColor = getHolderColor(viewHolder, R.color.new_orange)
            val spanGreenColor = ForegroundColorSpan(greenColor)
            val start = postFix.length
            postFix.append(StringBuilder(" (")
                    .append(getHolderString(viewHolder, R.string.fd_customer_pickup))
                    .append(')')
                    .toString())
            postFix.setSpan(spanGreenColor, start, postFix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            label.append(SpannedString(postFix))
            // Pickup countdown in whole minutes; for example, pickupTime 600 s after now gives 10.
            // The absolute pickup time in milliseconds is passed as well.
            val pickupMinutes = (order.pickupTime * 1000L - System.currentTimeMillis()) / (60 * 1000)
            viewHolder.tvAssignInfo.setText(viewHolder.buildDelayInfo(getHolderString(viewHolder, R.string.fd_pickup_in), pickupMinutes.toInt(),
                    order.pickupTime * 1000L))
        } else if (order.isDeliveryOrder) {
            val deliveryMinutes = (order.orderTime * 1000L - System.currentTimeMillis()) / (60 * 1000)
            viewHolder.tvAssignInfo.setText(viewHolder.buildDelayInfo(getHolderString(viewHolder, R.string.fd_delivery_in), deliveryMinutes.toInt(),
                    order.orderTime * 1000L))
        } else {
            // Neither pickup nor delivery, so the line reports driver assignment. The early
            // returns only end binding, since nothing follows this block.
            val driver = order.driver
            if (driver == null || TextUtils.isEmpty(driver.id)) {
                viewHolder.tvAssignInfo.setText(viewHolder.buildStatusSpan(R.color.txt_black_54, getHolderString(viewHolder, R.string.fd_assigning_shipper)))
                return
            }
            // driver has been assigned
            if (order.isDriverArrived) {
                viewHolder.tvAssignInfo.setText(viewHolder.buildStatusSpan(R.color.new_green, getHolderString(viewHolder, R.string.fd_driver_arrived)))
                return
            }
            // A duration of 0 or less shows the arriving message instead of a countdown.
            val driverDuration = order.durationMinutes
            if (driverDuration <= 0) {
                viewHolder.tvAssignInfo.setText(viewHolder.buildStatusSpan(R.color.orange_f69113, getHolderString(viewHolder, R.string.fd_driver_arriving)))
                return
            }
            // The driver's own duration is used as the minute count, with pickupTime as the
            // target.
            viewHolder.tvAssignInfo.setText(viewHolder.buildDelayInfo(getHolderString(viewHolder, R.string.fd_pickup_in), driverDuration, order.pickupTime * 1000L))
        }
    }

    /**
     * Every row uses the same layout and holder type; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConfirmedOrderViewHolder(inflateView(parent, R.layout.item_order_confirmed), isCompact, isSelectable, listener)
    }
}

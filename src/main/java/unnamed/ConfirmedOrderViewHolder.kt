/*
 * Binds one confirmed order into a list row and sends the row's taps to a ListPageView callback.
 * Child views are looked up once at construction. The constructor flags set once whether the group
 * label and the pin icon appear. bindOrder sets the notify-driver button's visibility, enabled and
 * selected state, text and icon, plus the delay line, from the order's state. buildStatusSpan and
 * buildDelayInfo produce styled text for the status and delay lines. onClick tells taps apart by
 * the id of the tapped view, so each clickable child must keep its layout id.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * showGroupLabel and pinVisible only set visibility in init and are not checked again when a
 * recycled holder is rebound, so they hold for the holder's whole life.
 */
class ConfirmedOrderViewHolder(view: View, val showGroupLabel: Boolean, pinVisible: Boolean, val callback: ListPageView) : RecyclerView.ViewHolder(view), View.OnClickListener {
    val tvNumber = itemView.findViewById<TextView>(R.id.tv_number)
    val tvCustomerName = itemView.findViewById<TextView>(R.id.tv_customer_name)
    val tvOrderCode = itemView.findViewById<TextView>(R.id.tv_order_code)
    val tvOrderValue = itemView.findViewById<TextView>(R.id.tv_order_value)
    val tvDay = itemView.findViewById<TextView>(R.id.tv_day)
    val tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
    val tvDelayTimeInfo = itemView.findViewById<TextView>(R.id.tv_delay_time_info)
    val tvExtraInfo = itemView.findViewById<TextView>(R.id.tv_extra_info)
    val tvNotifyDriver = itemView.findViewById<TextView>(R.id.tv_notify_driver)
    val ivPinOrder = itemView.findViewById<ImageView>(R.id.iv_pin_order)
    val tvTotalItems = itemView.findViewById<TextView>(R.id.tv_total_items)
    val tvDeliveryInfo = itemView.findViewById<TextView>(R.id.tv_delivery_info)
    val tvAssignInfo = itemView.findViewById<TextView>(R.id.tv_assign_info)
    val middleView = itemView.findViewById<View>(R.id.middle)

    /**
     * The delivery info line also carries the order's time.
     */
    val tvTimeInfo: TextView
        get() = tvDeliveryInfo

    init {
        // The holder itself is the listener for the row, the notify button and the pin icon, so
        // onClick must branch on view id.
        itemView.setOnClickListener(this)
        tvNotifyDriver.setOnClickListener(this)
        ivPinOrder.setOnClickListener(this)
        itemView.findViewById<View>(R.id.group_label).setVisibility( if (showGroupLabel) {
            VISIBLE
        } else {
            GONE
        })
        ivPinOrder.setVisibility( if (!pinVisible) {
            GONE
        } else {
            VISIBLE
        })
    }

    /**
     * Returns "<status label>: <text>" with only text styled: colour from the color resource,
     * bold, and 1.16x size. All three start offsets equal the length after the label, so every
     * span covers exactly text. For example, a 6-character label plus ": " puts "Ready" at 8 to
     * 13. A SpannedString copy is returned rather than the builder.
     */
    fun buildStatusSpan(color: Int, text: String): CharSequence {
        val builder  = SpannableStringBuilder()
        builder.append(UIUtils.getHolderString(this, R.string.fd_print_order_status))
        builder.append(": ")
        val resolvedColor: Int = UIUtils.getHolderColor(this, color)
        val colorSpan: ForegroundColorSpan = ForegroundColorSpan(resolvedColor)
        val colorStart: Int = builder.length
        val styleSpan: StyleSpan = StyleSpan(Typeface.BOLD)
        val boldStart: Int = builder.length
        val sizeSpan : RelativeSizeSpan  = RelativeSizeSpan(1.16f)
        val sizeStart: Int = builder.length
        builder.append(text)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span start would take the style, and text
        // appended at its end would not.
        builder.setSpan(sizeSpan, sizeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(styleSpan, boldStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan, colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(builder)
    }

    /**
     * Builds "<extraInfo> <minutes> <minutes label> (<formatted now>)". Only the minute count is
     * styled, at 1.66x size, with new_orange below 3 and color_de0000 at 3 or more. For example, 2
     * takes new_orange and 5 takes color_de0000, and negative counts also take new_orange.
     */
    fun buildDelayInfo(extraInfo: String, elapsedSinceConfirm: Int, now: Long): CharSequence {
        val builder: SpannableStringBuilder = SpannableStringBuilder()
        builder.append(extraInfo)
        builder.append(" ")
        val color: Int = UIUtils.getHolderColor(this,  if (elapsedSinceConfirm < 3) {
            R.color.new_orange
        } else {
            R.color.color_de0000
        })
        val colorSpan: ForegroundColorSpan = ForegroundColorSpan(color)
        val colorStart: Int = builder.length
        val sizeSpan : RelativeSizeSpan  = RelativeSizeSpan(1.66f)
        val sizeStart: Int = builder.length
        builder.append(elapsedSinceConfirm.toString())
        builder.setSpan(sizeSpan, sizeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan, colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The spans end before this point and their end is exclusive, so this space and everything
        // after it stay unstyled.
        builder.append(" ")
        builder.append(UIUtils.getHolderString(this, R.string.fd_minutes))
        builder.append(" ")
        builder.append("(" + AppDateFormatter.formatDayTime(now) + ")")
        return SpannedString(builder)
    }

    /**
     * A tap on the row goes to onItemRemoved, tv_extra_info to onItemClicked with that view, the
     * notify button to onPageChanged, and the pin to onItemToggled. Positions come from
     * bindingAdapterPosition, which is RecyclerView.NO_POSITION (-1) when the holder is no longer
     * bound, and are passed on as they are. A null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.getId()
        if (id == itemView.getId()) {
            callback.onItemRemoved(bindingAdapterPosition)
        } else if (id == R.id.tv_extra_info) {
            callback.onItemClicked(this.tvExtraInfo)
        } else if (id == R.id.tv_notify_driver) {
            callback.onPageChanged(bindingAdapterPosition)
        } else if (id == R.id.iv_pin_order) {
            // The pin's current selected flag is passed on; this holder does not flip it itself.
            callback.onItemToggled(bindingAdapterPosition, ivPinOrder.isSelected())
        }
    }

    /**
     * The notify button shows only when the restaurant does not deliver, there is no shipping
     * address, and the order is not in the state "valid confirm info and not
     * instant-or-acknowledged". For example, no restaurant delivery, no address, valid confirm
     * info and not acknowledged hides the button.
     */
    fun bindOrder(order: ReceiptItem) {
        val delivery: Boolean = order.isDeliveryByRestaurant()
        val showNotify = if (!delivery && !order.hasShippingAddress() && !(order.hasValidConfirmInfo() && !order.isInstantOrAcknowledged())) {
            true
        } else {
            false
        }
        tvNotifyDriver.setVisibility( if (showNotify) {
            VISIBLE
        } else {
            GONE
        })
        AppLogger.logDebug("ConfirmedListHolder") {
            order.orderCode
            order.isInstantPrep()
            "${order.isDeliveryByRestaurant()} ${order.hasShippingAddress()} isAck ${order.hasValidConfirmInfo() && !order.isInstantOrAcknowledged()} isDone ${order.isDone}"
        }
        AppLogger.logDebug("ConfirmedListHolder") { "mTvNotifyShipper " + (tvNotifyDriver.visibility == VISIBLE) }
        // A done order gets a disabled button with the notified text and a tick icon, and no delay
        // line. Visibility stays as showNotify set it above.
        if (order.isDone) {
            tvNotifyDriver.setEnabled(false)
            tvNotifyDriver.setText(UIUtils.getHolderString(this, R.string.fd_notified_driver))
            tvNotifyDriver.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_confirm_list, 0)
            tvDelayTimeInfo.setVisibility(GONE)
        } else {
                // Enabling the button and clearing its icon undo the done state that a recycled
                // holder may still carry from an earlier order.
                tvNotifyDriver.setEnabled(true)
                tvNotifyDriver.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // For instant-prep orders the button is selected once getElapsedSinceConfirm is 0
                // or more: -1 leaves it unselected and 0 selects it. Its text then comes from the
                // order.
                if (order.isInstantPrep()) {
                    val elapsedSinceConfirm: Long = order.getElapsedSinceConfirm()
                    tvNotifyDriver.setSelected(elapsedSinceConfirm >= 0L)
                val context: Context = itemView.getContext()
                tvNotifyDriver.setText(order.driverNotifyText(context))
                val text: String = order.exceedTimeText(context)
                // An empty exceedTimeText hides the delay line; only non-empty text shows it.
                if (text.length > 0) {
                    tvDelayTimeInfo.setVisibility(VISIBLE)
                    tvDelayTimeInfo.setText(text)
                } else {
                    tvDelayTimeInfo.setVisibility(GONE)
                }
            } else {
                // Other orders reset selection and show the fd_notify_driver_upper string. This
                // also clears state left over from recycling.
                tvNotifyDriver.setSelected(false)
                tvNotifyDriver.setText(UIUtils.getHolderString(this, R.string.fd_notify_driver_upper))
                tvDelayTimeInfo.setVisibility(GONE)
            }
        }
    }
}

/*
 * Binds a ProcessingHeaderItem into an order header row. This covers customer name, an optional
 * address, order count with the latest rating, distance with a scheduled marker, a pickup
 * countdown, and which of the call, note and pickup indicators show. A DetailItem of any other
 * type leaves the row untouched. The note, print, delay and call views send clicks to
 * ActionCallbacks by view id, and these listeners are registered once in init.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.dornelia.foody.nowmerchant.R

internal class OrderViewHolder constructor(view: View,
                                           private val listener: ActionCallbacks) : BaseItemViewHolder(view), View.OnClickListener {
    /**
     * Views are looked up once per holder. A missing id makes construction fail when null is
     * assigned to these non-null fields.
     */
    private val customerName: TextView = view.findViewById(R.id.tv_customer_name)
    private val orderInfo: TextView = view.findViewById(R.id.tv_order_info)
    private val distance: TextView = view.findViewById(R.id.tv_distance)
    private val noteIcon: ImageView = view.findViewById(R.id.iv_order_note)
    private val callIcon: ImageView = view.findViewById(R.id.iv_order_call)
    private val address: TextView = view.findViewById(R.id.tv_order_address)
    private val customerPickup: TextView = view.findViewById(R.id.tv_customer_pick_up)
    private val delayText: TextView = view.findViewById(R.id.tv_to_delay)
    private val pickupInText: TextView = view.findViewById(R.id.tv_pickup_in)
    private val addressGroup: Group = view.findViewById(R.id.group_address)
    private val noteDivider: View = view.findViewById(R.id.divider_note)
    private val callDivider: View = view.findViewById(R.id.divider_call)

    override fun bind(unboxed: DetailItem) {
        (unboxed as? ProcessingHeaderItem)?.let {
            customerName.text = it.name
            // The address row is hidden for a null or empty address.
            addressGroup.visibility = if (!it.address.isNullOrEmpty()) View.VISIBLE else View.GONE
            address.text = it.address
            orderInfo.text = itemView.context.run {
                // A count of 0 shows the first-order text. Any other count is shown as a number
                // capped at 999+; for example, 42 shows "42" and 1200 shows "999+".
                when (it.totalOrder) {
                    0 -> {
                        getString(R.string.fd_first_order)
                    }
                    else -> {
                        getString(R.string.fd_user_order_time, if (it.totalOrder > 999) "999+" else "${it.totalOrder}")
                    }
                }
            }
            // Rating levels 101 to 105 map to 1 to 5. Any other level gives 0, which suppresses
            // the rating suffix below.
            val ratingValue = when (it.latestRatingLevel.toInt()) {
                105 -> 5f
                104 -> 4f
                103 -> 3f
                102 -> 2f
                101 -> 1f
                else -> 0f
            }
            // The suffix is added only for repeat customers with a known rating. For example,
            // totalOrder 3 with level 104 appends a bullet and the rated text with 4.
            if (it.totalOrder > 0 && ratingValue > 0f) {
                orderInfo.apply {
                    append(" \u2022 ")
                    append(UIUtils.getHolderStringFormatted(this@OrderViewHolder, R.string.fd_latest_rated_desc, ratingValue.toInt()))
                }
            }
            // Under 10 minutes counts as late. For example, 9 is late and 10 is not. This drives
            // the delay text's selected state and the orange countdown colour.
            val isLate = it.timeLeft < 10
            delayText.isEnabled = it.editable
            delayText.isSelected = isLate
            noteIcon.isEnabled = it.editable
            distance.text = with(SpannableStringBuilder()) {
                // Orders that are not asap get an orange scheduled label ahead of the distance.
                if (it.asap.not()) {
                    append(UIUtils.getHolderString(this@OrderViewHolder, R.string.fd_scheduled), ForegroundColorSpan(UIUtils.getHolderColor(this@OrderViewHolder, R.color.new_orange)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" ")
                }
                append(it.distance)
                SpannedString.valueOf(this)
            }

            pickupInText.text = with(SpannableStringBuilder()) {
                append(UIUtils.getHolderString(this@OrderViewHolder, R.string.fd_pickup_in))
                append(" ")
                val spanColor = UIUtils.getHolderColor(this@OrderViewHolder, if (isLate) R.color.new_orange else R.color.new_black)
                val colorSpan = ForegroundColorSpan(spanColor)
                // Both starts are taken before the number is appended, so both spans cover exactly
                // the timeLeft digits. With inclusive-exclusive spans, the space appended
                // afterwards stays unstyled.
                val colorStart = length
                // This enlarges the number to 1.66 times the surrounding text size.
                val sizeSpan = RelativeSizeSpan(1.66f)
                val sizeStart = length
                append("${it.timeLeft}")
                setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")
                append(UIUtils.getHolderString(this@OrderViewHolder, R.string.fd_minutes))
                append(" ")
                append("(${AppDateFormatter.formatDayTime(it.expectedPickup)})")
                SpannedString.valueOf(this)
            }
            callIcon.visibility = if (it.showCall) View.VISIBLE else View.GONE
            noteIcon.visibility = if (it.allowNote) View.VISIBLE else View.GONE
            customerPickup.visibility = if (it.customerPickedUp) View.VISIBLE else View.GONE
            noteDivider.visibility = if (it.allowNote) View.VISIBLE else View.GONE
            // This reads the call icon's visibility set just above, so the two lines must stay in
            // this order.
            callDivider.visibility = if (callIcon.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each id maps to one callback: note to onCancel, print to onRetry, delay to onConfirm and
     * call to onDismiss. A null view or any other id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_order_note -> {
                listener.onCancel()
            }
            R.id.iv_order_print -> {
                listener.onRetry()
            }
            R.id.tv_to_delay -> {
                listener.onConfirm()
            }
            R.id.iv_order_call -> {
                listener.onDismiss()
            }
        }
    }

    /**
     * Kotlin runs this after the property initializers above it, so the fields are already
     * assigned here.
     */
    init {
        noteIcon.setOnClickListener(this)
        // The print icon is not kept as a field. Only its click listener is registered.
        view.findViewById<ImageView>(R.id.iv_order_print).setOnClickListener(this)
        delayText.setOnClickListener(this)
        callIcon.setOnClickListener(this)
    }
}

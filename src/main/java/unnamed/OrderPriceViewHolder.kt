/*
 * Binds the payment-summary row of an order: commission, total discount with a collapsible
 * breakdown, price with a payment-method icon, and a styled heading. Every branch resets the views
 * it touches, because recycled holders keep their earlier text, drawables and listeners.
 * discountLayout, discountArrow and bindDiscountItem let outside code reach the breakdown views.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class OrderPriceViewHolder(itemView: View) : AbstractItemHolder(itemView) {

    val otherValue: TextView = itemView.findViewById(R.id.tv_other)
    val otherLabel: TextView = itemView.findViewById(R.id.tv_other_label)
    val totalDiscountLabel: TextView = itemView.findViewById(R.id.tv_total_discount_label)
    val totalItemLabel: TextView = itemView.findViewById(R.id.tv_total_item)
    val totalDiscount: TextView = itemView.findViewById(R.id.tv_total_discount)
    val orderPrice: TextView = itemView.findViewById(R.id.tv_order_price)
    val discountDetailContainer: LinearLayout = itemView.findViewById(R.id.container_discount_detail)


    override fun bind(wrapper: BaseAdapterItem) {
        // Items of any other type leave the views unchanged.
        val info: PaymentSummaryItem = wrapper as? PaymentSummaryItem ?: return
        val commission = info.commission
        otherLabel.text = getHolderString(R.string.fd_commission)
        // Cleared first so a recycled row shows no stale commission when commission is null.
        otherValue.text = ""
        if (commission != null) {
            otherValue.text = String.format("-%s", formatDouble(commission.amount))
            // Appends to the label reset above, and toInt truncates, so a value of 12.5 gives "
            // (12%)".
            otherLabel.append(StringBuilder(" (").append(commission.value.toInt()).append("%)").toString())
        }

        // A positive discount turns the label into a toggle with a down arrow, and the breakdown
        // always starts collapsed.
        if (info.discountAmount > 0) {
            totalDiscountLabel.setEndDrawable(R.drawable.ic_dropdown_arrow_down_solid)
            discountDetailContainer.visibility = View.GONE
            totalDiscountLabel.setOnClickListener(DiscountToggleListener(this, info))
        } else {
            // 0 removes the arrow, and clearing the listener stops a reused row from toggling.
            totalDiscountLabel.setEndDrawable(0)
            discountDetailContainer.visibility = View.GONE
            totalDiscountLabel.setOnClickListener(null)
        }
        totalDiscount.text = String.format("-%s", formatDouble(info.discountAmount))
        orderPrice.text = info.priceText

        // 0 clears the icon; method 6 shows its icon only when paid.
        orderPrice.setStartDrawable(when {
            info.paymentMethod ==1 -> R.drawable.ic_cash
            info.paymentMethod ==6 && info.paid -> R.drawable.ic_pay_now
            else -> 0
        })
        // The bold span starts at length 0, read before the append, and ends after the heading,
        // because arguments are evaluated left to right.
        totalItemLabel.text = SpannableStringBuilder()
            .apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    length,
                    append(
                        String.format(
                            "%s (%s)",
                            getHolderString(R.string.fd_merchant_receivable),
                            getHolderFormattedString(R.string.fd_total_dish, info.dishCount)
                        )
                    ).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The length is read after the space is appended, so the orange span covers only
                // the pending label.
                if (info.pending) ((append(" ") to getHolderColor(R.color.orange)) to getHolderString(R.string.fd_pending)).let {
                    setSpan(
                        ForegroundColorSpan(it.first.second), length,
                        append(it.second).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            .let(::SpannedString)
    }


    /**
     * A missing name falls back to the generic discount label, and type 1 adds the code, e.g.
     * "Name (CODE)".
     */
    fun bindDiscountRow(view: View, discount: AmountDetail) {
        val name = discount.name ?: getHolderString(R.string.fd_discount)

        (view.findViewById<TextView>(R.id.tv_label))
            .text = if (discount.type == 1.toByte()) StringBuilder(name).append(" (").append(discount.code).append(')').toString()
        else name

        val textView = view.findViewById<TextView>(R.id.tv_content)
        textView.text = String.format("-%s", formatDouble(discount.amount))
    }

    val discountLayout: LinearLayout
        get() = discountDetailContainer

    val discountArrow: TextView
        get() = totalDiscountLabel

    fun bindDiscountItem(view: View, discount: AmountDetail) = bindDiscountRow(view, discount)

    /**
     * The spread operator passes each argument to its own placeholder.
     */
    fun getHolderFormattedString(@StringRes stringRes: Int, vararg formatArgs: Any): String =
        getHolderStringFormatted(stringRes, *formatArgs)
}

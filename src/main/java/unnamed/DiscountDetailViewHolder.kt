/*
 * Fills a promotion detail row from a PromotionDetailItem. Labels and values are built as two
 * parallel strings, joined by newlines, so each label line sits beside its value line. Promotion
 * type 4 shows the order threshold and the customer discount; every other type shows the discount
 * kind and the total. A status other than -1 adds a line of who pays, with "0đ" standing in for
 * empty shares.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DiscountDetailViewHolder(itemView: View) : PromotionBaseHolder(itemView) {
    val infoText: TextView = itemView.findViewById(R.id.tv_discount_info)
    val valueText: TextView = itemView.findViewById(R.id.tv_discount_value)
    val userDetailText: TextView = itemView.findViewById(R.id.tv_discount_for_user_detail)

    override fun bind(data: ListItem?) {
        if (data == null) return
        // Items of any other view type leave the views unchanged.
        if (data.viewType == R.layout.item_new_discount_detail) {
            data as PromotionDetailItem
            var infoString = ""
            var valueString = ""
            // promotion type 4 is a discount for orders above a given amount
            if (data.promotionType != 4.toByte()) {
                infoString =
                    "${itemView.context.getString(R.string.fd_discount_type)}\n"
                // discount value type 2 is a fixed amount, otherwise a percentage
                valueString =
                    if (data.discountValueType == 2.toByte()) "${itemView.context.getString(
                        R.string.fd_discount_amount
                    )}\n"
                    else "${itemView.context.getString(
                        R.string.fd_discount_percent
                    )}\n"
                infoString += "${itemView.context.getString(R.string.fd_total_discount_for_customer)}"
                // With discountValueType 2 and totalDiscount "20.000đ", the value column reads the
                // amount label, a newline, then "20.000đ"; a null total shows "0đ".
                valueString += data.totalDiscount
                    ?: String.format("%sđ", "0")
            } else {
                infoString = "${itemView.context.getString(R.string.fd_for_order_more_than)}\n"
                // A null largeOrder still leaves an empty line, so the values stay aligned with
                // their labels.
                valueString = "${data.largeOrder ?: ""}\n"
                infoString += "${itemView.context.getString(R.string.fd_user_get_discount)}"
                valueString += data.totalDiscount ?: ""
                infoText.text = infoString
                valueText.text = valueString
            }
            infoText.text = infoString
            valueText.text = valueString

            // Status -1 hides the payer line.
            if (data.status != (-1).toByte()) {
                //show user get detail
                var userDetail = String.format(
                    "%s %s",
                    itemView.context.getString(R.string.fd_merchant_pay),
                    if (data.weDiscount?.isNotEmpty() == true) data.weDiscount else String.format("%sđ", "0")
                )
                // Status 1 shows only the merchant share; any other status also appends the
                // nowDiscount share, e.g. an empty weDiscount and a nowDiscount of "5.000đ" give
                // "<merchant pay> 0đ, <now pay> 5.000đ".
                if (data.status != 1.toByte()) {
                    userDetail += String.format(
                        ", %s %s",
                        itemView.context.getString(R.string.fd_now_pay),
                        if (!data.nowDiscount.isNullOrEmpty()) data.nowDiscount else String.format("%sđ", "0")
                    )
                }
                userDetailText.visibility = View.VISIBLE
                userDetailText.text = userDetail
            } else {
                userDetailText.visibility = View.GONE
            }
        }
    }
}

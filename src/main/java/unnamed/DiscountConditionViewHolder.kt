/*
 * Fills two parallel text columns for a discount condition item, with labels in one view and
 * values in the other. Each row adds one line to both builders, so line n of the label column
 * matches line n of the value column.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DiscountConditionViewHolder(itemView: View) : BaseViewHolder<ListItem2?>(itemView) {

    val conditionInfoView: TextView = itemView.findViewById(R.id.tv_condition_info)
    val conditionValueView: TextView = itemView.findViewById(R.id.tv_condition_value)

    override fun bind(mf: ListItem2?) {
        // Items with any other layout id, or null, leave both views unchanged.
        if (mf?.getLayoutId() == R.layout.item_new_discount_conditions) {
            val qf = mf as NewDiscountCondition
            with(qf) {
                val stringInfoBuilder = StringBuilder()
                val stringValueBuilder = StringBuilder()

                // Type 4 and 5 skip the minimum order and maximum discount rows and start with the
                // limit rows.
                if (type != 4.toByte() && type != 5.toByte()) {
                    stringInfoBuilder.append("${getHolderString(R.string.fd_promotion_min_order_value)}\n")
                    stringValueBuilder.append(
                        if (!TextUtils.isEmpty(minOrderValue)) minOrderValue
                        else String.format("%sđ", "0")
                    )
                    stringValueBuilder.append("\n")

                    // The maximum discount row appears only when discountValueType is 1; a null
                    // maxDiscount shows the unlimited text.
                    if (discountValueType == 1) {
                        stringInfoBuilder.append("${getHolderString(R.string.fd_frame_max_discount)}\n")
                        stringValueBuilder.append("${maxDiscount ?: getHolderString(R.string.fd_unlimited)}\n")
                    }
                }

                // Shows the daily limit when it is positive, otherwise the total limit. For
                // example, dailyLimit 0 and totalLimit 50 gives the total limit label with 50
                // formatted and followed by the times text. A totalLimit of 0 or less shows
                // unlimited.
                if (dailyLimit > 0) {
                    stringInfoBuilder.append(getHolderString(R.string.fd_daily_limit))
                    stringValueBuilder.append(itemView.context.run {
                        if (dailyLimit > 0) String.format("%s %s", dailyLimit.formatInt(), getString(R.string.fd_times))
                        else getString(R.string.fd_unlimited)
                    })
                } else {
                    stringInfoBuilder.append(getHolderString(R.string.fd_total_limit))
                    stringValueBuilder.append(itemView.context.run {
                        if (totalLimit > 0) String.format("%s %s", totalLimit.formatInt(), getString(R.string.fd_times))
                        else getString(R.string.fd_unlimited)
                    })
                }
                // Ends the limit row; the per-customer row that follows is the last one and gets
                // no trailing newline.
                stringInfoBuilder.append('\n')
                stringValueBuilder.append('\n')
                // Chooses between daily and total per-customer limits by the same rule as the
                // overall limit row.
                if (dailyLimitPerCustomer > 0) {
                    stringInfoBuilder.append(getHolderString(R.string.fd_daily_limit_per_customer))
                    stringValueBuilder.append(itemView.context.run {
                        if (dailyLimitPerCustomer > 0) String.format("%s %s", dailyLimitPerCustomer.formatInt(), getString(R.string.fd_times))
                        else getString(R.string.fd_unlimited)
                    })
                } else {
                    stringInfoBuilder.append(getHolderString(R.string.fd_total_limit_per_customer))
                    stringValueBuilder.append(itemView.context.run {
                        if (totalLimitPerCustomer > 0) String.format("%s %s", totalLimitPerCustomer.formatInt(), getString(R.string.fd_times))
                        else getString(R.string.fd_unlimited)
                    })
                }
                conditionInfoView.text = stringInfoBuilder
                conditionValueView.text = stringValueBuilder
            }
        }
    }
}

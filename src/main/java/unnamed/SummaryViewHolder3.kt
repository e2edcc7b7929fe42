/*
 * Binds a discount summary row: the validity dates, a discount shown as a percentage or an amount,
 * an optional price-constraint line, and two-line apply-on labels with their values. The init
 * block adds colons to three static labels once. bindData then fills in the values each time a row
 * is bound.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import com.dornelia.foody.nowmerchant.R

class SummaryViewHolder3(val binding: DiscountBinding) : BaseItemViewHolder2(binding.root) {

    init {
        val colon = ":"
        binding.tvCategoryLabel.append(colon)
        binding.tvDiscountLabel.append(colon)
        binding.tvPriceConstraintLabel.append(colon)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(item: BaseListItem) {
        val summary = item as DiscountSummaryItem
        binding.tvValidity.text = getHolderStringFormatted(
            R.string.fd_from_to,
            AppDateFormatter.formatDayMonth(summary.startTime),
            AppDateFormatter.formatDayMonth(summary.endTime)
        )
        // discountType 1 shows the value as a percent, so 15 becomes "15%". Any other type formats
        // the value with formatFloorWithDong.
        if (summary.discountType == 1) {
            binding.tvDiscountLabel.text = getHolderString(R.string.fd_invitation_discount_amount) + ":"
            binding.tvDiscountValue.text = summary.discountValue.toString() + "%"
        } else {
            binding.tvDiscountLabel.text = getHolderString(R.string.fd_price_after_discount) + ":"
            binding.tvDiscountValue.text = UIUtils.formatFloorWithDong(summary.discountValue.toDouble())
        }
        binding.tvPriceConstraint.text = UIUtils.formatFloorWithDong(summary.priceConstraint)
        // The label and value show only for a positive priceConstraint, and 0 hides both. The
        // value copies the label's visibility, so the two never differ.
        binding.tvPriceConstraintLabel.visibility =
            if (summary.priceConstraint > 0) View.VISIBLE else View.GONE
        binding.tvPriceConstraint.visibility =
            if (binding.tvPriceConstraintLabel.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // Both strings have two lines joined by a newline, so each label line sits beside its
        // value line in the two text views.
        val applyToLabels = StringBuilder().apply {
            append(getHolderString(R.string.fd_apply_on)).append(":")
            append("\n")
            append(getHolderString(R.string.fd_apply_on_topping)).append(":")
        }.toString()
        val applyToValues = StringBuilder().apply {
            append(getHolderString(if (summary.isAllItems) R.string.fd_all_items else R.string.fd_selected_items))
            append("\n")
            append(getHolderString(if (summary.isAppliedToTopping) R.string.fd_yes else R.string.fd_no))
        }.toString()
        binding.tvApplyOnLabels.text = applyToLabels
        binding.tvAllItemsValue.text = applyToValues
    }
}

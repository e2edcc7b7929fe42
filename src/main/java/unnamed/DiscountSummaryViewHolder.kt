/*
 * Renders one promotion collection detail row into its binding. Colons are appended to labels once
 * at construction. bind then sets the name, start and end times, the discount value, the optional
 * minimum item and order amounts, and a two-line apply-on block. A discountType of 1 shows a
 * percentage under the discount-amount label; any other value shows a currency amount under the
 * price-after-discount label.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View

import com.dornelia.foody.nowmerchant.R

class DiscountSummaryViewHolder(val binding: ItemPromotionCollectionDetailBinding) :
    PromotionBaseHolder(binding.root) {

    /**
     * bind overwrites the discount value label's text, so bind adds the colon back for that one
     * label; the other labels keep theirs from here.
     */
    init {
        binding.tvDiscountValueLabel.append(":")
        binding.tvStartTimeLabel.append(":")
        binding.tvEndTimeLabel.append(":")
        binding.tvNameLabel.append(":")
        binding.tvMinItemPriceLabel.append(":")
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: ListItem?) {
        // A null model or one of any other type throws here.
        val item: PromotionCollectionDetailItem = model as PromotionCollectionDetailItem
        binding.tvName.text = item.name
        binding.tvStartTime.text =
            AppDateFormatter.formatTodayOrDate(item.startTime)
        binding.tvEndTime.text = AppDateFormatter.formatTodayOrDate(
            item.endTime
        )
        // The minimum item price is shown only when above zero, and the value mirrors the label's
        // visibility. Its text is set even while hidden.
        binding.tvMinItemPriceLabel.visibility = if (item.minItemPrice > 0) View.VISIBLE else View.GONE
        binding.tvMinItemPrice.visibility =
            if (binding.tvMinItemPriceLabel.visibility ==
                View.VISIBLE
            ) View.VISIBLE else View.GONE
        binding.tvMinItemPrice.text = UIUtils.formatIntWithDong(
            item.minItemPrice
        )
        if (item.discountType == 1.toByte()) {
            binding.tvDiscountValueLabel.text =
                UIUtils.getHolderString(
                    this,
                    R.string.fd_invitation_discount_amount
                ) + ":"
            // For example, type 1 with value 20 shows "20%".
            binding.tvDiscountValue.text = UIUtils.formatInt(item.discountValue) + "%"
        } else {
            binding.tvDiscountValueLabel.text =
                UIUtils.getHolderString(
                    this,
                    R.string.fd_price_after_discount
                ) + ":"
            binding.tvDiscountValue.text = UIUtils.formatIntWithDong(item.discountValue)
        }
        if (item.minOrderAmount > 0) {
            binding.tvMinOrderAmountLabel.visibility = View.VISIBLE
            binding.tvMinOrderAmount.visibility = View.VISIBLE
            binding.tvMinOrderAmount.text = UIUtils.formatIntWithDong(item.minOrderAmount)
        } else {
            binding.tvMinOrderAmountLabel.visibility = View.GONE
            binding.tvMinOrderAmount.visibility = View.GONE
        }

        // The two lines pair with bottomText line by line: apply-on with all or selected items,
        // then topping with yes or no.
        val topTitle = StringBuilder().append(
            UIUtils.getHolderString(
                this,
                R.string.fd_apply_on
            ),
            ":"
        ).appendLine().append(
            UIUtils.getHolderString(
                this,
                R.string.fd_apply_on_topping
            ),
            ":"
        ).toString()

        val bottomText = StringBuilder().append(
            UIUtils.getHolderString(
                this, if (item.allMenu) {
                    R.string.fd_all_items
                } else {
                    R.string.fd_selected_items
                }
            )
        ).appendLine().append(
            UIUtils.getHolderString(
                this, if (item.applyOnTopping) {
                    R.string.fd_yes
                } else {
                    R.string.fd_no
                }
            )
        ).toString()

        binding.tvApplyOnLabel.text = topTitle
        binding.tvApplyOnValue.text = bottomText
    }


}

/*
 * Holder that shows a promotion's pay split and cut-off date: the merchant share, the remainder up
 * to 100 as the other share, and a formatted cut-off time. Label colons are added once at
 * construction, and bind sets values and hides each row whose share is not positive.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View

class PayRateViewHolder(val binding: ItemPromotionCollectionFrameBinding) : PromotionBaseHolder(binding.root) {
    /**
     * Runs once per holder, so rebinding the holder never appends a second colon.
     */
    init {
        binding.tvMerchantPayLabel.append(":")
        binding.tvNowPayLabel.append(":")
        binding.tvCutOffDateLabel.append(":")
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: ListItem?) {
        val item = item as PromotionCollectionItem
        // Example: merchantPay 30 gives nowPay 70; merchantPay 100 gives 0, which hides the
        // now-pay row.
        val nowPay = 100 - item.merchantPay
        binding.tvNowPayLabel.setVisibility(if (nowPay > 0) View.VISIBLE else View.GONE)
        binding.tvMerchantPayLabel.setVisibility(if (item.merchantPay > 0) View.VISIBLE else View.GONE)
        // Value views copy their label's visibility, so the labels must be set first.
        binding.tvNowPay.setVisibility(if (binding.tvNowPayLabel.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
        binding.tvMerchantPay.setVisibility(if (binding.tvMerchantPayLabel.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
        binding.tvMerchantPay.setText(item.merchantPay.toString() + "%")
        binding.tvNowPay.setText(nowPay.toString() + "%")
        binding.tvCutOffDate.setText(AppDateFormatter.formatTodayOrDate(item.cutoffTime))
    }
}

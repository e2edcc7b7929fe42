/*
 * Shows how a percentage is split between Now and the merchant for an InvitationInfoItem, hiding
 * either side whose share is zero or less. Other item types leave the views unchanged.
 */
package unnamed

import androidx.core.view.isVisible
import com.dornelia.foody.nowmerchant.R

class PaymentRatioViewHolder(val binding: PaymentRatioBinding) :
    BaseItemViewHolder2(binding.root) {
    init {
        // The colons are appended once at construction, so rebinding does not duplicate them.
        binding.tvNowPayLabel.append(":")
        binding.tvMerchantPayLabel.append(":")
    }

    override fun bindData(data: BaseListItem) {
        if (data is InvitationInfoItem) {
            // The Now share is the remainder up to 100: merchantPays 30 gives 70, and merchantPays
            // 100 gives 0, which hides the Now row.
            val nowPays = 100 - data.merchantPays
            val hasNowPays = nowPays > 0
            binding.tvNowPayLabel.isVisible = hasNowPays
            binding.tvNowPay.isVisible = hasNowPays
            binding.tvNowPay.text = getHolderStringFormatted(R.string.fd_percent, nowPays)

            val hasMerchantPays = data.merchantPays > 0
            binding.tvMerchantPayLabel.isVisible = hasMerchantPays
            binding.tvMerchantPay.isVisible = hasMerchantPays
            binding.tvMerchantPay.text =
                getHolderStringFormatted(R.string.fd_percent, data.merchantPays)
        }
    }
}

/*
 * Binds a voucher row by showing the send-voucher tips text; the data and listener go unused.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionVoucherViewHolder(private val binding:PromotionVoucherBinding):BaseViewHolder6(binding.root) {
    override fun bind(data: VoucherTemplate?, listener: BaseView2) {
        binding.tipsText.setText(R.string.promotion_send_voucher_tips)
    }
}

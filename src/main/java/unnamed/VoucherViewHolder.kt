/*
 * Binds a voucher card in a list: image, merchant name, title, label and validity text. Only
 * VoucherCardData items are bound, and the bound template is kept for later use.
 */
package unnamed


import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import android.view.View
import com.dornelia.foody.nowmerchant.R

class VoucherViewHolder(val binding: ConstraintLayoutBinding) : BaseViewHolder7(binding.root) {

    var voucher: VoucherTemplate? = null

    override fun bind(item: BaseEventHandler?, baseView: StatusView2?) {
        // Other item types leave the views as they are, so a recycled holder keeps its previous
        // content.
        if (item is VoucherCardData) {
            val voucherTemplate = item.voucherTemplate
            // The template is stored even when it is null.
            voucher = voucherTemplate
            // The same default drawable appears while loading, on error, and when the image URL is
            // null.
            Glide.with(view.context)
                    .load(voucherTemplate?.voucherImage)
                    .placeholder(R.drawable.ic_voucher_default_holder)
                    .error(R.drawable.ic_voucher_default_holder)
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.cardContent.ivVoucher)

            // Falls back to the applicable merchant when merchantName is null.
            val merchantName = voucherTemplate?.merchantName ?: voucherTemplate?.applicableMerchant
            binding.cardContent.tvMerchantName.text = merchantName

            binding.cardContent.tvTitle.text = voucherTemplate?.voucherDisplayTitle
            binding.cardContent.tvLabel.text = voucherTemplate?.voucherLabel
            // The string template turns a null validTill into the text "null" inside the formatted
            // string.
            binding.cardContent.tvValidTime.text = view.context.getString(R.string.voucher_valid_time,
                    "${voucherTemplate?.validTill}")
            // The checkbox is hidden on every bind of a voucher card.
            binding.cardContent.checkbox.visibility = View.GONE
        }
    }
}

/*
 * Binds a VoucherTemplate into a voucher row. Glide loads its image, the text views show merchant,
 * title, label and validity, and the default checkbox reflects defaultOpt. Click handlers forward
 * to the callback only when it is a VoucherListView; any other callback makes bind do nothing. The
 * handlers read voucher at click time, so they act on whatever item was bound last.
 */
package unnamed


import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dornelia.foody.nowmerchant.R

class VoucherViewHolder2(private val binding: ItemVoucherTemplateBinding) :
        BaseViewHolder6(binding.root) {

    /**
     * Last bound item; the next bind compares against it, and the click handlers read it.
     */
    var voucher: VoucherTemplate? = null
    private var callback: VoucherListView? = null

    override fun bind(item: VoucherTemplate?, callback: BaseView2) {
        if (callback is VoucherListView) {
            this.callback = callback
            // The image loads only when its URL differs from the previous item's, so rebinding the
            // same voucher keeps the current image; when both are null nothing loads.
            if (voucher?.voucherImage != item?.voucherImage) {
                Glide.with(itemView.context)
                        .load(item?.voucherImage)
                        .placeholder(R.drawable.ic_voucher_default_holder)
                        .error(R.drawable.ic_voucher_default_holder)
                        .apply(RequestOptions.centerCropTransform())
                        .into(binding.layoutVoucher.ivVoucher)
            }
            voucher = item
            binding.layoutVoucher.tvMerchantName.text = item?.merchantName
            binding.layoutVoucher.tvVoucherTitle.text = voucher?.voucherDisplayTitle
            binding.layoutVoucher.tvVoucherLabel.text = voucher?.voucherLabel
            binding.layoutVoucher.tvValidTime.text =
                    itemView.context.getString(R.string.voucher_valid_time, voucher?.validTill.toString())

            binding.layoutVoucher.layoutDefaultOption.setOnClickListener {
                voucher?.let { callback.onVoucherRemoved(it) }
                // Unlike the select, preview and item handlers, this one and btnRemove's also pass
                // the holder and its adapterPosition to onItemChanged.
                callback.onItemChanged(this, adapterPosition)
            }
            // Checked only when defaultOpt is exactly 1.
            binding.layoutVoucher.cbDefault.isChecked = voucher?.defaultOpt == 1
            binding.btnRemove.setOnClickListener {
                voucher?.let { callback.onVoucherSelected(it) }
                callback.onItemChanged(this, adapterPosition)
            }
            binding.btnSelect.setOnClickListener {
                voucher?.let { callback.onVoucherRemoved(it) }
            }
            binding.btnPreview.setOnClickListener {
                voucher?.let { callback.onVoucherChecked(it) }
            }
            binding.layoutItem.setOnClickListener {
                voucher?.let { callback.onVoucherChecked(it) }
            }
        }
    }
}

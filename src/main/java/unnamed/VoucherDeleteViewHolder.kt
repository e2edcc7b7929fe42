/*
 * Each bind sets the delete label from string resources and installs a fresh click listener built
 * from the two nullable arguments.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class VoucherDeleteViewHolder(val binding: VoucherItemBinding) : BaseViewHolder7(binding.root) {

    override fun bind(zk: BaseEventHandler?, nc: StatusView2?) {
        binding.btnDelete.text = binding.root.context.getString(R.string.voucher_delete)
        binding.btnDelete.setOnClickListener(VoucherDeleteClickListener(zk, nc))
    }

}

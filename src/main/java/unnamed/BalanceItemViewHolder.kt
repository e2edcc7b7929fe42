/*
 * Binds a title row: for VoucherPromotionTitleData it looks up the title string resource and shows
 * it; any other data leaves the row as it is.
 */
package unnamed

class BalanceItemViewHolder(val binding: VoucherTemplateTitleBinding) :
    BaseViewHolder7(
        binding.getRoot()
    ) {
    override fun bind(data: BaseEventHandler?, emitter: StatusView2?) {
        if (data is VoucherPromotionTitleData) {
            val title = data.title

            // An id of zero or below means no title; the view then keeps its earlier text, which a
            // recycled row may still hold.
            if (title > 0) {
                val titleText = itemView.context.getString(title)
                binding.titleView.setText(titleText)
            }
        }
    }
}

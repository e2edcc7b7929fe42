/*
 * View holder over a promotion voucher binding whose bind only hands itself to the handler's
 * onUpdateEvent, doing nothing when the handler is null.
 */
package unnamed

class ConstraintViewHolder(val binding: PromotionVoucherBinding) :
  BaseViewHolder7(binding.root) {

    override fun bind(handler: BaseEventHandler?, baseScopeObserver: StatusView2?) {
        handler?.onUpdateEvent(this)
    }
}

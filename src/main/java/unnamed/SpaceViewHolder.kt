package unnamed

/**
 * Holder of a VoucherSpaceData gap.
 */
class SpaceViewHolder(val binding: SpaceBinding) : BaseViewHolder7(binding.root) {
    private var model: BaseEventHandler? = null

    override val item: BaseEventHandler?
        get() = model

    override fun bind(item: BaseEventHandler?, callback: StatusView2?) {
        model = item
        if (item is VoucherSpaceData && item.heightInPx >= 0) {
            val params = binding.root.layoutParams
            params.height = item.heightInPx
            binding.root.layoutParams = params
        }
    }
}

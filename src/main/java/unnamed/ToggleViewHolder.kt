package unnamed

class ToggleViewHolder(binding: ItemReportOrderOvertimeSectionBinding, private val listener: ItemActionListener) :
    BindingViewHolder(binding) {

    override fun bind(model: BaseItem2) {

    }

    /**
     * The click handler is set once here; bind has nothing per item to update.
     */
    init {
        binding.root.setOnClickListener(OvertimeSectionClickListener(this))
    }
}

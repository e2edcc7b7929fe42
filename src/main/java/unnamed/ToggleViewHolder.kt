package unnamed

class ToggleViewHolder(binding: ItemReportOrderOvertimeSectionBinding, private val listener: ItemActionListener) :
    BindingViewHolder(binding) {

    override fun bind(model: BaseViewTypeItem) {

    }

    /**
     * The click handler is set once here; bind has nothing per item to update.
     */
    init {
        binding.sectionView.setOnClickListener(OvertimeSectionClickListener(this))
    }
}

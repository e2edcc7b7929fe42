package unnamed

class TooltipViewHolder(private val binding: TooltipItemBinding, val onShowTooltip: (PreparationTitleItem) -> Unit) :
        BindingViewHolder(binding) {

    init {
        // One listener is set at creation; it reads the current item from the tag that bind sets.
        binding.textView.setOnClickListener { view ->
            onShowTooltip(view.tag as PreparationTitleItem)
        }
    }

    override fun bind(model: BaseItem2) {
        model as PreparationTitleItem
        binding.textView.tag = model
        binding.textView.setText(model.getPreparationTitleRes())
    }
}

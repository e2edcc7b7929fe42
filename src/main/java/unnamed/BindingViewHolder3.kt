package unnamed

/**
 * Keeps the binding so callers reach views directly; itemView is binding.root.
 */
class BindingViewHolder3(val binding: ItemLayoutBinding) : BaseViewHolder6(binding.root)

/*
 * Row holder whose whole root view forwards clicks to the ToppingCallback; bind draws nothing.
 */
package unnamed

class ButtonViewHolder(val binding: ItemAddNewTimeRangeBinding, listener: ToppingCallback) :
    BindableViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(ClickForwarder(listener))
    }

    override fun bind(data: TypedItem) {
    }
}

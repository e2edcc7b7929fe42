/*
 * Binds a header item's date text and checkbox state. The checkbox click listener is attached
 * once, when the holder is created, and bind ignores items that are not TimeSlotHeaderItem.
 */
package unnamed

class OptionViewHolder2(
    val binding: ItemTimeSlotHeaderBinding,
    callback: ToppingCallback
) :
    BindableViewHolder(binding.root) {

    init {
        binding.checkbox.setOnClickListener(CheckChangeClickListener(callback, this))
    }

    override fun bind(data: TypedItem) {
        (data as? TimeSlotHeaderItem)?.let { item ->
            binding.apply {
                tvDate.text = item.date
                this.checkbox.apply {
                    item.selected.also {
                        isChecked = it
                    }
                }
            }
        }
    }
}

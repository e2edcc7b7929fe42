/*
 * View holder that sends taps on its root view to an OvertimeSectionClickListener, which receives
 * this holder.
 */
package unnamed

class ToggleViewHolder(binding: ItemReportOrderOvertimeSectionBinding, val listener: ItemActionListener2) :
    BindingViewHolder2(binding) {

    override fun bind(item: BaseViewTypeItem) {

    }

    init {
        binding.root.setOnClickListener(OvertimeSectionClickListener(this))
    }
}

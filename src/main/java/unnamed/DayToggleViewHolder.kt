/*
 * Recycler row for a selectable day whose root click goes to a CheckBoxClickListener holding this
 * holder and its onToggleDay callback.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class DayToggleViewHolder(
    val binding: ItemSelectableWithImageBinding,
    val onToggleDay: (dayOfWeek: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(CheckBoxClickListener(this))
    }
}

/*
 * Holds the add-time-slot row binding and wires its add button to a HostClickListener built on
 * this holder.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class MenuItemViewHolder2(val binding: MenuItemAddNewTimeSlotBinding, val listener: ProgressView2) : RecyclerView.ViewHolder(binding.rootView) {

    init {
        binding.btnAdd.setOnClickListener(HostClickListener(this))
    }

}

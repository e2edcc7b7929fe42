/*
 * Holds a day time slot row binding and sends clicks on its root view to the listener through
 * ItemClickListener6.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class CategoryViewHolder(
  internal val binding: ItemDayTimeSlotBinding,
  listener: ProgressView2
) : RecyclerView.ViewHolder(binding.root) {
  lateinit var item: DayAvailability
  init {
    binding.root.setOnClickListener(
      ItemClickListener6(this, listener)
    )
  }
}

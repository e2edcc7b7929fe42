package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder5(val binding: MenuItemChooseAvailableStatusBinding,
                         val listener: ProgressView2) : RecyclerView.ViewHolder(binding.root) {
  init {
    // One listener shared by both radio buttons, so either tap acts alike.
    val radioClickListener = RadioClickListener(this)
    binding.rbAvailableSelectedDay.setOnClickListener(radioClickListener)
    binding.rbAlwaysAvailable.setOnClickListener(radioClickListener)
  }
}

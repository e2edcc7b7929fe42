package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder5(val binding: MenuItemChooseAvailableStatusBinding,
                         val listener: ProgressView2) : RecyclerView.ViewHolder(binding.root) {
  init {
    // One listener shared by the row and radio button, so either tap acts alike.
    val radioClickListener = RadioClickListener(this)
    binding.itemLayout.setOnClickListener(radioClickListener)
    binding.radioButton.setOnClickListener(radioClickListener)
  }
}
